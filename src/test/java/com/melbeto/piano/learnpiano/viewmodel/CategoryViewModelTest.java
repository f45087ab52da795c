/*
 * Tests CategoryViewModel's catalogue load against an HTTP server that CatalogueServer runs inside
 * the test, and its fallback when ApiConfig.LOCAL_SERVER points at port 1, where nothing listens.
 * The property must be set before loadCategories. tearDown resets it to that dead address so no
 * later test reaches a stopped server. load starts the load and polls until the LiveData holds a
 * list.
 */
package com.melbeto.piano.learnpiano.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.melbeto.piano.learnpiano.model.CategoryModel;
import com.melbeto.piano.learnpiano.model.PianoMusicModel;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

import app.reminder.FileStorage;
import network.ApiConfig;
import server.CatalogueServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryViewModelTest {
    private HttpServer server;

    @After
    public void tearDown() {
        // stop(0) closes the server without waiting for open exchanges.
        if (server != null) server.stop(0);
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:1/");
    }

    @Test
    public void loadsTheCatalogueFromTheServerAndCachesIt() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through
        // getAddress().getPort(); the data folder is resolved from the working directory.
        server = CatalogueServer.start(0, new File("../stubs/server/data"));
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Storage is initialised before the model reads or writes its cache.
        FileStorage.instance.initStorage(activity);
        CategoryViewModel model = new CategoryViewModel();

        List<CategoryModel> categories = load(model, activity);

        assertFalse(model.isLoadFailed());
        // Jingle Bells is on the server only, not in the bundled catalogue.
        assertEquals("Jingle Bells", categories.get(1).getPianoList().get(2).getName());
        assertEquals("kids", categories.get(1).getPianoList().get(2).getCategoryName());
        // The server's response is also written to CACHE_FILE.
        assertTrue(FileStorage.instance.readJsonFile(activity, CategoryViewModel.CACHE_FILE).contains("Jingle Bells"));
    }

    @Test
    public void fallsBackToTheBundledCatalogueWhenTheServerIsDown() throws Exception {
        System.setProperty(ApiConfig.LOCAL_SERVER, "http://127.0.0.1:1/");
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FileStorage.instance.initStorage(activity);
        CategoryViewModel model = new CategoryViewModel();

        List<CategoryModel> categories = load(model, activity);

        assertTrue(model.isLoadFailed());
        assertEquals(3, categories.size());
        PianoMusicModel birthday = categories.get(0).getPianoList().get(0);
        // The default lesson was copied into Category/hot, so it counts as downloaded.
        assertTrue(birthday.isDownloaded());
        assertFalse(categories.get(1).getPianoList().get(0).isDownloaded());
    }

    private static List<CategoryModel> load(CategoryViewModel model, Activity activity) throws InterruptedException {
        model.loadCategories(activity);
        // Thread.sleep gives the load real time while idle runs whatever it posted to the main
        // looper. 500 rounds of 20 ms cap the wait near 10 s, after which assertNotNull fails.
        for (int i = 0; i < 500 && model.getMusicLiveData().getValue() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(model.getMusicLiveData().getValue());
        return model.getMusicLiveData().getValue();
    }
}
