/*
 * Checks two parts of the app's component wiring. A SettingsViewModel from the component's factory
 * loads the profile and plans from the local test server. The ContentManager adds and removes a
 * Media row in Room. Database calls go through offMain, which runs each on another thread and
 * blocks until it ends, since Room by default refuses queries on the main thread.
 */
package com.lordalix.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lordalix.EasyPlexApp;
import com.lordalix.TestServer;
import com.lordalix.data.local.entity.Media;
import com.lordalix.ui.viewmodels.SettingsViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

import app.media.ContentManager;

/** The program's API layer against the server's stand-in, and its local Room database. */
@RunWith(RobolectricTestRunner.class)
public class ApiAndDatabaseTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.start();
    }

    private static <T> T offMain(Callable<T> work) throws Exception {
        // get() waits for the work and rethrows any failure wrapped in an ExecutionException,
        // which fails the test.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    @Test
    public void settingsViewModelLoadsSettingsAndPlansFromServer() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        SettingsViewModel model = app.component.settingsViewModelFactory.get();
        model.loadAll();
        // loadAll only starts the loads; both LiveData values must be set before their contents
        // are read.
        TestServer.awaitMain(() -> model.profile.getValue() != null && model.loadState.getValue() != null);
        assertEquals("Lordalix", model.profile.getValue().getAppName());
        assertEquals("Monthly", model.loadState.getValue().getPlans().get(0).getName());
    }

    @Test
    public void contentManagerStoresAndRemovesFavouriteInDatabase() throws Exception {
        EasyPlexApp app = (EasyPlexApp) RuntimeEnvironment.getApplication();
        ContentManager content = app.component.authRepository.get();
        Media media = new Media();
        media.setId("7");
        media.setTitle("Seven");
        offMain(() -> { content.saveMedia(media); return null; });
        // isDownloaded takes the id as the number 7, while the Media's id was set as the string
        // "7".
        assertTrue(offMain(() -> content.isDownloaded(7)));
        assertEquals("Seven", offMain(() -> content.mediaDao.getMovies().blockingFirst().get(0).getTitle()));
        offMain(() -> { content.removeMedia(media); return null; });
        assertFalse(offMain(() -> content.isDownloaded(7)));
    }
}
