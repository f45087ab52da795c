/*
 * Robolectric checks that the generated data-binding classes inflate the app's layouts fully.
 * inflate runs DataBindingUtil.inflate and asserts the concrete binding class. It then requires
 * every View or binding field, found by reflection, to be non-null, and checks that the root is
 * tagged with its binding. The tests then check field-to-id mapping, an included layout, and
 * inflating into an existing parent. The context wraps the app in AppTheme so themed attributes in
 * the layouts resolve.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.melbeto.piano.learnpiano.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.databinding.ActivityPianoBindingImpl;
import app.databinding.DialogNoInternetBindingImpl;
import app.databinding.FragmentHomeBindingImpl;
import app.databinding.FragmentSettingBindingImpl;
import app.databinding.RecordButtonMiniHorizontalBindingImpl;
import app.databinding.ShimmerBannerBinding;

@RunWith(RobolectricTestRunner.class)
public class DataBindingLayoutsTest {

    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    /** Every view or included binding a binding holds is set. */
    private static void assertAllFieldsSet(ViewDataBinding binding) throws IllegalAccessException {
        // Climbs from the concrete Impl class through each superclass and stops before
        // ViewDataBinding, so only the generated classes' fields are checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                // Only instance fields typed as a View or as a binding count; primitive and other
                // fields are skipped.
                if (!Modifier.isStatic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                        || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                    // Generated fields may not be public, so access is opened before reading.
                    field.setAccessible(true);
                    // The message names the declaring class and field, so a failure shows which
                    // view was not bound.
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(binding));
                }
            }
        }
    }

    private <T extends ViewDataBinding> T inflate(int layoutId, Class<T> bindingClass) throws Exception {
        // The null parent and false attach give a detached root view.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);
        // assertSame on the class requires the exact Impl type, so a layout that produces a
        // different binding class fails here.
        assertSame(bindingClass, binding.getClass());
        assertAllFieldsSet(binding);
        // getBinding on the root returns this binding only if inflation tagged the root with it.
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
        return bindingClass.cast(binding);
    }

    @Test
    public void mappedLayoutsBindEveryView() throws Exception {
        inflate(R.layout.fragment_home, FragmentHomeBindingImpl.class);
        DialogNoInternetBindingImpl noInternet = inflate(R.layout.dialog_no_internet, DialogNoInternetBindingImpl.class);
        // Both fields of the no-internet binding must hold the very same view object.
        assertSame(noInternet.button, noInternet.retryButton);
        // the settings rows reach the row their field names
        FragmentSettingBindingImpl setting = inflate(R.layout.fragment_setting, FragmentSettingBindingImpl.class);
        assertEquals(R.id.rll_fragment_setting__convertSheet, setting.convertSheetLayout.getId());
        assertEquals(R.id.rll_fragment_setting__language, setting.languageLayout.getId());
        assertEquals(R.id.rll_fragment_setting__record, setting.recordLayout.getId());
        assertEquals(R.id.rll_fragment_setting__vipContainer, setting.vipContainer.getId());
    }

    @Test
    public void includedLayoutIsBoundThroughTheMapper() throws Exception {
        ActivityPianoBindingImpl piano = inflate(R.layout.activity_piano, ActivityPianoBindingImpl.class);
        // The included layout has its own binding object, reached through the parent binding's
        // field.
        ShimmerBannerBinding banner = piano.bindingForShimmerBanner;
        // The banner's root must sit directly inside shimmerLayout, and the included binding must
        // be registered on its own root so the view alone finds it.
        assertSame(piano.shimmerLayout, banner.getRoot().getParent());
        assertSame(banner, DataBindingUtil.getBinding(banner.getRoot()));
    }

    @Test
    public void attachedLayoutBindsTheViewsAddedToTheParent() throws Exception {
        // The parent already holds a child at index 0, so the inflated root must land at index 1,
        // which shows that attach=true appended rather than replaced.
        FrameLayout parent = new FrameLayout(context);
        parent.addView(new View(context));
        RecordButtonMiniHorizontalBindingImpl binding = (RecordButtonMiniHorizontalBindingImpl)
                RecordButtonMiniHorizontalBindingImpl.inflate(inflater, parent, true);
        assertSame(parent.getChildAt(1), binding.getRoot());
        assertAllFieldsSet(binding);
    }
}
