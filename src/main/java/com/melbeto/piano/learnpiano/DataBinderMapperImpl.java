/*
 * Turns an inflated layout's root view into its typed ViewDataBinding. INTERNAL_LAYOUT_ID_LOOKUP
 * first translates a layout resource id into a dense local number from 1 to 62. getDataBinder then
 * uses that number to pick one of two switch methods, and the chosen switch compares the root
 * view's tag string with fixed literals to build either the default-directory binding class or its
 * landscape counterpart. The lookup table is filled once by the static initializer, so it is
 * complete before any instance method can run. Ids missing from the table yield null, while a
 * known layout whose root has no tag or an unexpected tag throws. collectDependencies lists the
 * base adapters library's mapper alongside this one.
 */
package com.melbeto.piano.learnpiano;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityElectricDrumBindingImpl;
import app.databinding.ActivityElectricDrumBindingLandImpl;
import app.databinding.ActivityGuitarBindingImpl;
import app.databinding.ActivityGuitarBindingLandImpl;
import app.databinding.ActivityKalimbaBindingImpl;
import app.databinding.ActivityKalimbaBindingLandImpl;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.ActivityPianoBindingImpl;
import app.databinding.ActivityPianoBindingLandImpl;
import app.databinding.ActivitySaxophoneBindingImpl;
import app.databinding.ActivityTutorialBindingImpl;
import app.databinding.ActivityVipBindingImpl;
import app.databinding.AdmobCustomAdAppInstallFullscreenBindingImpl;
import app.databinding.AdmobCustomAdAppInstallFullscreenBindingLandImpl;
import app.databinding.AudioControllerLayoutBindingImpl;
import app.databinding.AudioControllerLayoutBindingLandImpl;
import app.databinding.BannerAdContainerLayoutBindingImpl;
import app.databinding.DialogConfirmDeleteBindingImpl;
import app.databinding.DialogConfirmDeleteBindingLandImpl;
import app.databinding.DialogConvertSheetBindingImpl;
import app.databinding.DialogDisconnectBindingImpl;
import app.databinding.DialogDisconnectBindingLandImpl;
import app.databinding.DialogDownloadBindingImpl;
import app.databinding.DialogDownloadBindingLandImpl;
import app.databinding.DialogExitAppBindingImpl;
import app.databinding.DialogLoadingBindingImpl;
import app.databinding.DialogLoadingBindingLandImpl;
import app.databinding.DialogLoadingPriceBindingImpl;
import app.databinding.DialogNoInternetBindingImpl;
import app.databinding.DialogPurchaseDoneBindingImpl;
import app.databinding.DialogRateBindingImpl;
import app.databinding.DialogUnlockFeatureBindingImpl;
import app.databinding.DialogUnlockFeatureBindingLandImpl;
import app.databinding.DialogUnlockPlaylistBindingImpl;
import app.databinding.DialogUnlockPlaylistBindingLandImpl;
import app.databinding.DialogUnlockThemeBindingImpl;
import app.databinding.DialogUnlockThemeBindingLandImpl;
import app.databinding.DialogUpdateBindingImpl;
import app.databinding.FragmentCategoryBindingImpl;
import app.databinding.FragmentChooseAudioBindingImpl;
import app.databinding.FragmentChooseAudioBindingLandImpl;
import app.databinding.FragmentExitBindingImpl;
import app.databinding.FragmentFavoriteBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FragmentInstrumentBindingImpl;
import app.databinding.FragmentInstrumentBindingLandImpl;
import app.databinding.FragmentJazzDrumBindingImpl;
import app.databinding.FragmentJazzDrumBindingLandImpl;
import app.databinding.FragmentLanguageBindingImpl;
import app.databinding.FragmentPlaylistBindingImpl;
import app.databinding.FragmentPlaylistBindingLandImpl;
import app.databinding.FragmentRecordBindingImpl;
import app.databinding.FragmentRecordBindingLandImpl;
import app.databinding.FragmentSettingBindingImpl;
import app.databinding.FragmentSplashBindingImpl;
import app.databinding.FragmentThemeBindingImpl;
import app.databinding.FragmentThemeBindingLandImpl;
import app.databinding.FragmentTutorialBindingImpl;
import app.databinding.ItemLanguageBindingImpl;
import app.databinding.ItemMusicBindingImpl;
import app.databinding.ItemMusicBindingLandImpl;
import app.databinding.ItemPlaylistBindingImpl;
import app.databinding.ItemPlaylistBindingLandImpl;
import app.databinding.ItemPlaylistHomeBindingImpl;
import app.databinding.ItemRecordBindingImpl;
import app.databinding.ItemRecordBindingLandImpl;
import app.databinding.ItemTabBindingImpl;
import app.databinding.NativeAdContainerLayoutBindingImpl;
import app.databinding.NativeAdContainerLayoutBindingLandImpl;
import app.databinding.PopupPianoMenuBindingImpl;
import app.databinding.PopupPianoMenuBindingLandImpl;
import app.databinding.PopupRecordMoreBindingImpl;
import app.databinding.PopupRecordMoreBindingLandImpl;
import app.databinding.PopupSpeedBindingImpl;
import app.databinding.PopupSpeedBindingLandImpl;
import app.databinding.RecordButtonBindingImpl;
import app.databinding.RecordButtonMiniBindingImpl;
import app.databinding.RecordButtonMiniHorizontalBindingImpl;
import app.databinding.ShimmerBannerBindingImpl;
import app.databinding.ShimmerNative150BindingImpl;
import app.databinding.ShimmerNative200BindingImpl;
import app.databinding.ShimmerNative250BindingImpl;
import app.databinding.ShimmerNative300BindingImpl;
import app.databinding.ShimmerNative90BindingImpl;
import app.databinding.ShimmerNativeFullBindingImpl;
import app.databinding.ShimmerNativeFullBindingLandImpl;
import app.databinding.ShimmerViewGroupBindingImpl;
import app.databinding.ThemePreviewBindingImpl;
import app.databinding.ThemePreviewBindingLandImpl;
import app.databinding.VipSaleBindingImpl;

/**
 * Declares no instance fields, so every method works only from the static table and its own
 * arguments. One instance can therefore answer any number of lookups in any order without setup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers run from 1 to 62 with no gaps. Zero is deliberately unused: SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads that 0 as "not one of these layouts". A
   * constant set to 0 would make its layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYELECTRICDRUM = 1;

  private static final int LAYOUT_ACTIVITYGUITAR = 2;

  private static final int LAYOUT_ACTIVITYKALIMBA = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPIANO = 5;

  private static final int LAYOUT_ACTIVITYSAXOPHONE = 6;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 7;

  private static final int LAYOUT_ACTIVITYVIP = 8;

  private static final int LAYOUT_ADMOBCUSTOMADAPPINSTALLFULLSCREEN = 9;

  private static final int LAYOUT_AUDIOCONTROLLERLAYOUT = 10;

  private static final int LAYOUT_BANNERADCONTAINERLAYOUT = 11;

  private static final int LAYOUT_DIALOGCONFIRMDELETE = 12;

  private static final int LAYOUT_DIALOGCONVERTSHEET = 13;

  private static final int LAYOUT_DIALOGDISCONNECT = 14;

  private static final int LAYOUT_DIALOGDOWNLOAD = 15;

  private static final int LAYOUT_DIALOGEXITAPP = 16;

  private static final int LAYOUT_DIALOGLOADING = 17;

  private static final int LAYOUT_DIALOGLOADINGPRICE = 18;

  private static final int LAYOUT_DIALOGNOINTERNET = 19;

  private static final int LAYOUT_DIALOGPURCHASEDONE = 20;

  private static final int LAYOUT_DIALOGRATE = 21;

  private static final int LAYOUT_DIALOGUNLOCKFEATURE = 22;

  private static final int LAYOUT_DIALOGUNLOCKPLAYLIST = 23;

  private static final int LAYOUT_DIALOGUNLOCKTHEME = 24;

  private static final int LAYOUT_DIALOGUPDATE = 25;

  private static final int LAYOUT_FRAGMENTCATEGORY = 26;

  private static final int LAYOUT_FRAGMENTCHOOSEAUDIO = 27;

  private static final int LAYOUT_FRAGMENTEXIT = 28;

  private static final int LAYOUT_FRAGMENTFAVORITE = 29;

  private static final int LAYOUT_FRAGMENTHOME = 30;

  private static final int LAYOUT_FRAGMENTINSTRUMENT = 31;

  private static final int LAYOUT_FRAGMENTJAZZDRUM = 32;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 33;

  private static final int LAYOUT_FRAGMENTPLAYLIST = 34;

  private static final int LAYOUT_FRAGMENTRECORD = 35;

  private static final int LAYOUT_FRAGMENTSETTING = 36;

  private static final int LAYOUT_FRAGMENTSPLASH = 37;

  private static final int LAYOUT_FRAGMENTTHEME = 38;

  private static final int LAYOUT_FRAGMENTTUTORIAL = 39;

  private static final int LAYOUT_ITEMLANGUAGE = 40;

  private static final int LAYOUT_ITEMMUSIC = 41;

  private static final int LAYOUT_ITEMPLAYLIST = 42;

  private static final int LAYOUT_ITEMPLAYLISTHOME = 43;

  private static final int LAYOUT_ITEMRECORD = 44;

  private static final int LAYOUT_ITEMTAB = 45;

  private static final int LAYOUT_NATIVEADCONTAINERLAYOUT = 46;

  private static final int LAYOUT_POPUPPIANOMENU = 47;

  private static final int LAYOUT_POPUPRECORDMORE = 48;

  private static final int LAYOUT_POPUPSPEED = 49;

  /**
   * Highest number handled by bindLayouts1To50, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_RECORDBUTTON = 50;

  /**
   * First number routed to bindLayouts51To62, since (51 - 1) / 50 = 1. If a constant were
   * renumbered across the 50/51 boundary, its case would have to move to the other switch method
   * as well, or the lookup would return null.
   */
  private static final int LAYOUT_RECORDBUTTONMINI = 51;

  private static final int LAYOUT_RECORDBUTTONMINIHORIZONTAL = 52;

  private static final int LAYOUT_SHIMMERBANNER = 53;

  private static final int LAYOUT_SHIMMERNATIVE150 = 54;

  private static final int LAYOUT_SHIMMERNATIVE200 = 55;

  private static final int LAYOUT_SHIMMERNATIVE250 = 56;

  private static final int LAYOUT_SHIMMERNATIVE300 = 57;

  private static final int LAYOUT_SHIMMERNATIVE90 = 58;

  private static final int LAYOUT_SHIMMERNATIVEFULL = 59;

  private static final int LAYOUT_SHIMMERVIEWGROUP = 60;

  private static final int LAYOUT_THEMEPREVIEW = 61;

  /**
   * Highest local number, and 62 is also the table's initial capacity below. A new layout numbered
   * 63 would still reach the second method, since (63 - 1) / 50 = 1, but it needs its own case
   * there or it returns null.
   */
  private static final int LAYOUT_VIPSALE = 62;

  /**
   * Keyed by the app's R.layout resource id, with the local number as value. It is public and
   * static, so a single table is shared by all instances, and any entry added to it changes what
   * getDataBinder resolves everywhere. Its initial capacity of 62 matches the 62 puts in the
   * static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(62);

  static {
    // Runs once, at class initialization, before any lookup. The keys must be distinct resource
    // ids, because a second put with the same key would silently replace the first layout's
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_electric_drum, LAYOUT_ACTIVITYELECTRICDRUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guitar, LAYOUT_ACTIVITYGUITAR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kalimba, LAYOUT_ACTIVITYKALIMBA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_piano, LAYOUT_ACTIVITYPIANO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saxophone, LAYOUT_ACTIVITYSAXOPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.admob_custom_ad_app_install_fullscreen, LAYOUT_ADMOBCUSTOMADAPPINSTALLFULLSCREEN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.audio_controller_layout, LAYOUT_AUDIOCONTROLLERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_ad_container_layout, LAYOUT_BANNERADCONTAINERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_delete, LAYOUT_DIALOGCONFIRMDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_convert_sheet, LAYOUT_DIALOGCONVERTSHEET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_disconnect, LAYOUT_DIALOGDISCONNECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_download, LAYOUT_DIALOGDOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_app, LAYOUT_DIALOGEXITAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading_price, LAYOUT_DIALOGLOADINGPRICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_purchase_done, LAYOUT_DIALOGPURCHASEDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_feature, LAYOUT_DIALOGUNLOCKFEATURE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_playlist, LAYOUT_DIALOGUNLOCKPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_unlock_theme, LAYOUT_DIALOGUNLOCKTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_audio, LAYOUT_FRAGMENTCHOOSEAUDIO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exit, LAYOUT_FRAGMENTEXIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite, LAYOUT_FRAGMENTFAVORITE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_instrument, LAYOUT_FRAGMENTINSTRUMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_jazz_drum, LAYOUT_FRAGMENTJAZZDRUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_playlist, LAYOUT_FRAGMENTPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_record, LAYOUT_FRAGMENTRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_theme, LAYOUT_FRAGMENTTHEME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tutorial, LAYOUT_FRAGMENTTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_music, LAYOUT_ITEMMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist, LAYOUT_ITEMPLAYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playlist_home, LAYOUT_ITEMPLAYLISTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_record, LAYOUT_ITEMRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab, LAYOUT_ITEMTAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.native_ad_container_layout, LAYOUT_NATIVEADCONTAINERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_piano_menu, LAYOUT_POPUPPIANOMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_record_more, LAYOUT_POPUPRECORDMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_speed, LAYOUT_POPUPSPEED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_button, LAYOUT_RECORDBUTTON);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_button_mini, LAYOUT_RECORDBUTTONMINI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.record_button_mini_horizontal, LAYOUT_RECORDBUTTONMINIHORIZONTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_banner, LAYOUT_SHIMMERBANNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_150, LAYOUT_SHIMMERNATIVE150);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_200, LAYOUT_SHIMMERNATIVE200);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_250, LAYOUT_SHIMMERNATIVE250);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_300, LAYOUT_SHIMMERNATIVE300);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_90, LAYOUT_SHIMMERNATIVE90);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_native_full, LAYOUT_SHIMMERNATIVEFULL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimmer_view_group, LAYOUT_SHIMMERVIEWGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_preview, LAYOUT_THEMEPREVIEW);
        // Last entry. Each constant from 1 to 62 appears here exactly once as a value, and that is
        // what makes every switch case below reachable through getDataBinder.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vip_sale, LAYOUT_VIPSALE);
  }

  /**
   * Builds a new list on each call holding one new instance of the base adapters library's mapper.
   * The data binding runtime can then consult that library's mapper as well as this one. The
   * capacity of 1 matches the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout with a single root view. It returns null when layoutId is not in the
   * table, and throws RuntimeException when the layout is known but the view has no tag. Otherwise
   * it hands over to one of the two switch methods, which either build a binding from component
   * and view or throw IllegalArgumentException. Here the view is only read for its tag; the chosen
   * binding constructor receives it unchanged.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is not in the table, such as a layout that belongs to another library, comes back
    // as 0, the SparseIntArray default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The > 0 test is the membership check. The tag is only read for layouts this mapper owns, so
    // a foreign layout whose root has no tag still gets null instead of an exception.
    if(localizedLayoutId > 0) {
      // view must be non-null for a known layout, because getTag is called on it without a check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing RuntimeException here keeps a missing tag apart from a wrong tag, which the
        // switch methods report as IllegalArgumentException. Because the null check comes before
        // the split, neither switch method receives a null tag from this path.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 per binder method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked example: fragment_home maps to 30, and (30 - 1) / 50 = 0, so the first method runs.
      // vip_sale maps to 62, and (62 - 1) / 50 = 1, so the second method runs. Subtracting 1 first
      // keeps 50 in group 0, whereas 50 / 50 would have sent it to group 1.
      if(methodIndex == 0) {
        return bindLayouts1To50(component, view, localizedLayoutId, tag);
      }
      if(methodIndex == 1) {
        // Covers local numbers 51 to 62.
        return bindLayouts51To62(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for ids that are not in the table, and for any methodIndex other than 0 or 1.
    // Numbering from 1 to 62 cannot produce any other index, but a constant above 100 would end up
    // here silently.
    return null;
  }

  /**
   * Variant for a layout with several root views; it takes the tag from the first view only. After
   * the same lookup and tag check as the single-view method, it returns null for every input that
   * does not throw, because no branch here builds a binding from a views array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array gets null before the table is consulted, which also guarantees that
    // views[0] below is in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected. Tags on the remaining roots are neither read nor compared, and
      // a null element at index 0 would throw on getTag.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local numbers 1 to 50, with one case per constant. Each case compares the tag using
   * String.equals against one or two literals built from a directory prefix, the layout name and
   * "_0". A layout/ match builds the plain Impl class and a layout-land/ match builds the LandImpl
   * class. Because the literal is the receiver of equals, a null or non-String tag simply fails to
   * match and reaches the IllegalArgumentException instead of causing a NullPointerException.
   * Numbers outside 1 to 50 fall past the switch and return null.
   */
  public  final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Both directory variants exist for this layout. The two tests are exact matches against
      // different literals, so at most one can succeed, and swapping their order would not change
      // which class is built.
      case  LAYOUT_ACTIVITYELECTRICDRUM: {
        if ("layout/activity_electric_drum_0".equals(tag)) {
          return new ActivityElectricDrumBindingImpl(component, view);
        }
        if ("layout-land/activity_electric_drum_0".equals(tag)) {
          return new ActivityElectricDrumBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_electric_drum is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUITAR: {
        if ("layout/activity_guitar_0".equals(tag)) {
          return new ActivityGuitarBindingImpl(component, view);
        }
        if ("layout-land/activity_guitar_0".equals(tag)) {
          return new ActivityGuitarBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guitar is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKALIMBA: {
        if ("layout/activity_kalimba_0".equals(tag)) {
          return new ActivityKalimbaBindingImpl(component, view);
        }
        if ("layout-land/activity_kalimba_0".equals(tag)) {
          return new ActivityKalimbaBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_kalimba is invalid. Received: " + tag);
      }
      // Only the default-directory tag is accepted. A landscape-tagged root for this layout would
      // throw rather than fall back to ActivityMainBindingImpl.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // The landscape tag is tested first here, the reverse of the cases above. Since the literals
      // differ, any given tag reaches the same constructor under either order.
      case  LAYOUT_ACTIVITYPIANO: {
        if ("layout-land/activity_piano_0".equals(tag)) {
          return new ActivityPianoBindingLandImpl(component, view);
        }
        if ("layout/activity_piano_0".equals(tag)) {
          return new ActivityPianoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_piano is invalid. Received: " + tag);
      }
      // activity_saxophone, activity_tutorial and activity_vip use the same single-tag shape as
      // activity_main. Adding a landscape version of any of them would need a second branch and a
      // LandImpl class here; otherwise a root tagged with layout-land/ reaches the throw.
      case  LAYOUT_ACTIVITYSAXOPHONE: {
        if ("layout/activity_saxophone_0".equals(tag)) {
          return new ActivitySaxophoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_saxophone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIP: {
        if ("layout/activity_vip_0".equals(tag)) {
          return new ActivityVipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
      }
      // The landscape tag is checked first. The received tag is concatenated into the exception
      // message, so the message shows exactly what the root carried; when this method is called
      // directly with a null tag, the message reads "null".
      case  LAYOUT_ADMOBCUSTOMADAPPINSTALLFULLSCREEN: {
        if ("layout-land/admob_custom_ad_app_install_fullscreen_0".equals(tag)) {
          return new AdmobCustomAdAppInstallFullscreenBindingLandImpl(component, view);
        }
        if ("layout/admob_custom_ad_app_install_fullscreen_0".equals(tag)) {
          return new AdmobCustomAdAppInstallFullscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for admob_custom_ad_app_install_fullscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_AUDIOCONTROLLERLAYOUT: {
        if ("layout-land/audio_controller_layout_0".equals(tag)) {
          return new AudioControllerLayoutBindingLandImpl(component, view);
        }
        if ("layout/audio_controller_layout_0".equals(tag)) {
          return new AudioControllerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for audio_controller_layout is invalid. Received: " + tag);
      }
      // Single-tag case: only the default-directory literal is accepted for
      // banner_ad_container_layout.
      case  LAYOUT_BANNERADCONTAINERLAYOUT: {
        if ("layout/banner_ad_container_layout_0".equals(tag)) {
          return new BannerAdContainerLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for banner_ad_container_layout is invalid. Received: " + tag);
      }
      // Two-variant case with the default tag first: a root tagged layout/dialog_confirm_delete_0
      // builds DialogConfirmDeleteBindingImpl, and one tagged layout-land/dialog_confirm_delete_0
      // builds the LandImpl.
      case  LAYOUT_DIALOGCONFIRMDELETE: {
        if ("layout/dialog_confirm_delete_0".equals(tag)) {
          return new DialogConfirmDeleteBindingImpl(component, view);
        }
        if ("layout-land/dialog_confirm_delete_0".equals(tag)) {
          return new DialogConfirmDeleteBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_confirm_delete is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCONVERTSHEET: {
        if ("layout/dialog_convert_sheet_0".equals(tag)) {
          return new DialogConvertSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_convert_sheet is invalid. Received: " + tag);
      }
      // The landscape tag is checked first. A tag with the right name but another directory
      // prefix, or without the "_0" suffix, matches neither literal and throws.
      case  LAYOUT_DIALOGDISCONNECT: {
        if ("layout-land/dialog_disconnect_0".equals(tag)) {
          return new DialogDisconnectBindingLandImpl(component, view);
        }
        if ("layout/dialog_disconnect_0".equals(tag)) {
          return new DialogDisconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_disconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDOWNLOAD: {
        if ("layout/dialog_download_0".equals(tag)) {
          return new DialogDownloadBindingImpl(component, view);
        }
        if ("layout-land/dialog_download_0".equals(tag)) {
          return new DialogDownloadBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_download is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXITAPP: {
        if ("layout/dialog_exit_app_0".equals(tag)) {
          return new DialogExitAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exit_app is invalid. Received: " + tag);
      }
      // Two variants with the landscape tag first. dialog_loading_price, the next case, is a
      // separate layout with its own number 18, even though its name starts the same way.
      case  LAYOUT_DIALOGLOADING: {
        if ("layout-land/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingLandImpl(component, view);
        }
        if ("layout/dialog_loading_0".equals(tag)) {
          return new DialogLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOADINGPRICE: {
        if ("layout/dialog_loading_price_0".equals(tag)) {
          return new DialogLoadingPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNOINTERNET: {
        if ("layout/dialog_no_internet_0".equals(tag)) {
          return new DialogNoInternetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPURCHASEDONE: {
        if ("layout/dialog_purchase_done_0".equals(tag)) {
          return new DialogPurchaseDoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_done is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRATE: {
        if ("layout/dialog_rate_0".equals(tag)) {
          return new DialogRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
      }
      // dialog_unlock_feature, dialog_unlock_playlist and dialog_unlock_theme all accept both
      // directories; only the order of the two checks differs between them, which has no effect on
      // the result.
      case  LAYOUT_DIALOGUNLOCKFEATURE: {
        if ("layout-land/dialog_unlock_feature_0".equals(tag)) {
          return new DialogUnlockFeatureBindingLandImpl(component, view);
        }
        if ("layout/dialog_unlock_feature_0".equals(tag)) {
          return new DialogUnlockFeatureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKPLAYLIST: {
        if ("layout/dialog_unlock_playlist_0".equals(tag)) {
          return new DialogUnlockPlaylistBindingImpl(component, view);
        }
        if ("layout-land/dialog_unlock_playlist_0".equals(tag)) {
          return new DialogUnlockPlaylistBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUNLOCKTHEME: {
        if ("layout/dialog_unlock_theme_0".equals(tag)) {
          return new DialogUnlockThemeBindingImpl(component, view);
        }
        if ("layout-land/dialog_unlock_theme_0".equals(tag)) {
          return new DialogUnlockThemeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATE: {
        if ("layout/dialog_update_0".equals(tag)) {
          return new DialogUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
      }
      // From here through fragment_tutorial, each fragment layout is either single-tag or
      // two-variant. Which class a view gets depends only on its tag, not on the device's current
      // orientation at call time.
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHOOSEAUDIO: {
        if ("layout-land/fragment_choose_audio_0".equals(tag)) {
          return new FragmentChooseAudioBindingLandImpl(component, view);
        }
        if ("layout/fragment_choose_audio_0".equals(tag)) {
          return new FragmentChooseAudioBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_choose_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXIT: {
        if ("layout/fragment_exit_0".equals(tag)) {
          return new FragmentExitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAVORITE: {
        if ("layout/fragment_favorite_0".equals(tag)) {
          return new FragmentFavoriteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_favorite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // The landscape tag is tested first. Mismatching the tag and the view, for example a
      // default-directory view carrying a land tag, would hand that view to the LandImpl
      // constructor; nothing here checks that the view matches the tag.
      case  LAYOUT_FRAGMENTINSTRUMENT: {
        if ("layout-land/fragment_instrument_0".equals(tag)) {
          return new FragmentInstrumentBindingLandImpl(component, view);
        }
        if ("layout/fragment_instrument_0".equals(tag)) {
          return new FragmentInstrumentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_instrument is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTJAZZDRUM: {
        if ("layout-land/fragment_jazz_drum_0".equals(tag)) {
          return new FragmentJazzDrumBindingLandImpl(component, view);
        }
        if ("layout/fragment_jazz_drum_0".equals(tag)) {
          return new FragmentJazzDrumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_jazz_drum is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPLAYLIST: {
        if ("layout-land/fragment_playlist_0".equals(tag)) {
          return new FragmentPlaylistBindingLandImpl(component, view);
        }
        if ("layout/fragment_playlist_0".equals(tag)) {
          return new FragmentPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECORD: {
        if ("layout-land/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingLandImpl(component, view);
        }
        if ("layout/fragment_record_0".equals(tag)) {
          return new FragmentRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      // The default tag is tested first, the opposite of fragment_instrument and fragment_playlist
      // around it, with no difference in outcome.
      case  LAYOUT_FRAGMENTTHEME: {
        if ("layout/fragment_theme_0".equals(tag)) {
          return new FragmentThemeBindingImpl(component, view);
        }
        if ("layout-land/fragment_theme_0".equals(tag)) {
          return new FragmentThemeBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_theme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTUTORIAL: {
        if ("layout/fragment_tutorial_0".equals(tag)) {
          return new FragmentTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tutorial is invalid. Received: " + tag);
      }
      // item_language and item_tab accept only the default-directory tag. item_music and
      // item_playlist accept both directories, with the landscape tag checked first.
      case  LAYOUT_ITEMLANGUAGE: {
        if ("layout/item_language_0".equals(tag)) {
          return new ItemLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMUSIC: {
        if ("layout-land/item_music_0".equals(tag)) {
          return new ItemMusicBindingLandImpl(component, view);
        }
        if ("layout/item_music_0".equals(tag)) {
          return new ItemMusicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_music is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLIST: {
        if ("layout-land/item_playlist_0".equals(tag)) {
          return new ItemPlaylistBindingLandImpl(component, view);
        }
        if ("layout/item_playlist_0".equals(tag)) {
          return new ItemPlaylistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPLAYLISTHOME: {
        if ("layout/item_playlist_home_0".equals(tag)) {
          return new ItemPlaylistHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_playlist_home is invalid. Received: " + tag);
      }
      // The default tag is tested first here, then the landscape tag; either match returns at once
      // without reading the other literal.
      case  LAYOUT_ITEMRECORD: {
        if ("layout/item_record_0".equals(tag)) {
          return new ItemRecordBindingImpl(component, view);
        }
        if ("layout-land/item_record_0".equals(tag)) {
          return new ItemRecordBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAB: {
        if ("layout/item_tab_0".equals(tag)) {
          return new ItemTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab is invalid. Received: " + tag);
      }
      // native_ad_container_layout, popup_piano_menu, popup_record_more and popup_speed all take
      // the same two-variant form, with the default-directory tag checked first.
      case  LAYOUT_NATIVEADCONTAINERLAYOUT: {
        if ("layout/native_ad_container_layout_0".equals(tag)) {
          return new NativeAdContainerLayoutBindingImpl(component, view);
        }
        if ("layout-land/native_ad_container_layout_0".equals(tag)) {
          return new NativeAdContainerLayoutBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for native_ad_container_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPIANOMENU: {
        if ("layout/popup_piano_menu_0".equals(tag)) {
          return new PopupPianoMenuBindingImpl(component, view);
        }
        if ("layout-land/popup_piano_menu_0".equals(tag)) {
          return new PopupPianoMenuBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_piano_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPRECORDMORE: {
        if ("layout/popup_record_more_0".equals(tag)) {
          return new PopupRecordMoreBindingImpl(component, view);
        }
        if ("layout-land/popup_record_more_0".equals(tag)) {
          return new PopupRecordMoreBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_record_more is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPSPEED: {
        if ("layout/popup_speed_0".equals(tag)) {
          return new PopupSpeedBindingImpl(component, view);
        }
        if ("layout-land/popup_speed_0".equals(tag)) {
          return new PopupSpeedBindingLandImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_speed is invalid. Received: " + tag);
      }
      // Last case of this method, at number 50. record_button_mini is number 51 and so lives in
      // the second method, even though the two names sit next to each other.
      case  LAYOUT_RECORDBUTTON: {
        if ("layout/record_button_0".equals(tag)) {
          return new RecordButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_button is invalid. Received: " + tag);
      }
    }
    // Only reached for a number with no case here, such as 51 to 62 passed in by a direct caller;
    // getDataBinder never routes those numbers to this method.
    return null;
  }

  /**
   * Uses the same matching scheme for local numbers 51 to 62, and is reached when
   * (localizedLayoutId - 1) / 50 is 1. There are twelve cases, one per constant from
   * LAYOUT_RECORDBUTTONMINI to LAYOUT_VIPSALE, and any other number falls past the switch and
   * returns null. The method is public, so a caller that bypasses getDataBinder must supply a
   * local number in that range and a non-null tag of its own.
   */
  public  final ViewDataBinding bindLayouts51To62(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Single-tag case, number 51. (51 - 1) / 50 = 1 is why it lives here rather than in the
      // first method.
      case  LAYOUT_RECORDBUTTONMINI: {
        if ("layout/record_button_mini_0".equals(tag)) {
          return new RecordButtonMiniBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_button_mini is invalid. Received: " + tag);
      }
      // record_button_mini_horizontal is a separate layout with its own number, 52, not a
      // landscape variant of record_button_mini; its only tag uses the default directory.
      case  LAYOUT_RECORDBUTTONMINIHORIZONTAL: {
        if ("layout/record_button_mini_horizontal_0".equals(tag)) {
          return new RecordButtonMiniHorizontalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for record_button_mini_horizontal is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERBANNER: {
        if ("layout/shimmer_banner_0".equals(tag)) {
          return new ShimmerBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_banner is invalid. Received: " + tag);
      }
      // The shimmer_native_150, 200, 250, 300 and 90 cases each accept just their
      // default-directory tag. Their numbers 54 to 58 follow string order of the names, which is
      // why 90 comes after 300.
      case  LAYOUT_SHIMMERNATIVE150: {
        if ("layout/shimmer_native_150_0".equals(tag)) {
          return new ShimmerNative150BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_150 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVE200: {
        if ("layout/shimmer_native_200_0".equals(tag)) {
          return new ShimmerNative200BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_200 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVE250: {
        if ("layout/shimmer_native_250_0".equals(tag)) {
          return new ShimmerNative250BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_250 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVE300: {
        if ("layout/shimmer_native_300_0".equals(tag)) {
          return new ShimmerNative300BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_300 is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERNATIVE90: {
        if ("layout/shimmer_native_90_0".equals(tag)) {
          return new ShimmerNative90BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_90 is invalid. Received: " + tag);
      }
      // One of only two layouts in this method with a landscape variant, the other being
      // theme_preview. In both, the layout-land tag is checked before the default one.
      case  LAYOUT_SHIMMERNATIVEFULL: {
        if ("layout-land/shimmer_native_full_0".equals(tag)) {
          return new ShimmerNativeFullBindingLandImpl(component, view);
        }
        if ("layout/shimmer_native_full_0".equals(tag)) {
          return new ShimmerNativeFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_native_full is invalid. Received: " + tag);
      }
      case  LAYOUT_SHIMMERVIEWGROUP: {
        if ("layout/shimmer_view_group_0".equals(tag)) {
          return new ShimmerViewGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for shimmer_view_group is invalid. Received: " + tag);
      }
      // Number 61. The landscape tag builds ThemePreviewBindingLandImpl and the default tag builds
      // ThemePreviewBindingImpl; any other tag throws with the received value in the message.
      case  LAYOUT_THEMEPREVIEW: {
        if ("layout-land/theme_preview_0".equals(tag)) {
          return new ThemePreviewBindingLandImpl(component, view);
        }
        if ("layout/theme_preview_0".equals(tag)) {
          return new ThemePreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for theme_preview is invalid. Received: " + tag);
      }
      // Number 62, the highest local number. Its single default-directory tag is the last literal
      // in the mapper.
      case  LAYOUT_VIPSALE: {
        if ("layout/vip_sale_0".equals(tag)) {
          return new VipSaleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for vip_sale is invalid. Received: " + tag);
      }
    }
    // Only reached for numbers outside 51 to 62. From getDataBinder that cannot happen, since it
    // sends just methodIndex 1 here.
    return null;
  }
}
