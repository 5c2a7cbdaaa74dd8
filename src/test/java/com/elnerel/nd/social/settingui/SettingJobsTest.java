/*
 * Robolectric tests of the settings component's jobs against a local SettingServer: category and
 * language lists loaded by presenters into a recording view, feedback and session commands,
 * launcher shortcuts and volunteer prefs. Each test gets a fresh server, whose URL goes into the
 * component's config as base_uploading_url. Async work is driven by waitFor, which idles the main
 * looper until a condition holds, so presenter callbacks posted there run within the test.
 */
package com.elnerel.nd.social.settingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Looper;

import com.nd.setting.R;
import com.nd.setting.base.IListView;
import com.nd.setting.guide.SettingComponent;
import com.nd.setting.helper.cs.CsFeedBackInfo;
import com.nd.setting.helper.cs.CsInfo;
import com.nd.setting.helper.cs.CsSession;
import com.nd.setting.models.bean.SettingCategoryItem;
import com.nd.setting.module.lanuage.model.LanguageBean;
import com.nd.smartcan.accountclient.UCManager;
import com.nd.smartcan.accountclient.core.User;
import com.nd.smartcan.appfactory.AppFactory;
import com.nd.smartcan.appfactory.Config.Bean.MapConfigBean;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import local.launcher.LauncherStandIn;
import local.settingserver.SettingServer;

@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    private Context context;
    private SettingServer server;

    /**
     * The server starts before its URL is written to config, and init gives LanguageHelper its
     * context. SettingComponent reads the URL on every request, so re-pointing it mid-test takes
     * effect at once.
     */
    @Before
    public void setUp() throws Exception {
        context = RuntimeEnvironment.getApplication();
        server = new SettingServer().start();
        pointSettingAt(server.getBaseUrl());
        SettingComponent.init(context);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static void pointSettingAt(String url) {
        AppFactory.instance().putComponentConfig(SettingComponent.COMPONENT_NAME,
                new MapConfigBean().put(SettingComponent.KEY_BASE_UPLOADING_URL, url));
    }

    /**
     * Records each view call. The fields are volatile because callbacks may set them off the test
     * thread while waitFor polls them.
     */
    static class ListView<T> implements IListView<T> {
        volatile boolean shown, hidden, listSet;
        volatile Throwable error;
        volatile List<T> list;

        public void showProgress(String message) { shown = true; }
        public void hideProgress() { hidden = true; }
        public void error(Throwable e) { error = e; }
        public void setList(List<T> l) { list = l; listSet = true; }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s; the final assert fails the test if the condition
        // never held.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * The tests rely on the presenter loading for the signed-in user, so setting user uid here
     * selects whose server entry is read. hideProgress marks the end of a load, whether it
     * succeeded or failed.
     */
    private ListView<SettingCategoryItem> loadCategories(long uid, boolean ignoreCache) throws Exception {
        UCManager.getInstance().setCurrentUser(new User(uid, "user" + uid));
        CategoryListPresenter presenter = new CategoryListPresenter();
        ListView<SettingCategoryItem> view = new ListView<>();
        presenter.attachView(view);
        presenter.loadCategories(ignoreCache);
        waitFor(() -> view.hidden);
        assertTrue(view.shown);
        return view;
    }

    private static String names(List<SettingCategoryItem> items) {
        List<String> names = new ArrayList<>();
        for (SettingCategoryItem item : items) {
            names.add(item.getName());
        }
        return names.toString();
    }

    /**
     * For example, two category strings x and y give {"categories":[x,y]}.
     */
    private static String info(String... categories) {
        return "{\"categories\":[" + String.join(",", categories) + "]}";
    }

    @Test
    public void categoriesOfAllCategoriesReachTheViewInOrder() throws Exception {
        // Items of all categories are flattened in category order: [a, b] then [c] give [a, b, c].
        server.putShortcutInfo(101, "default", info("{\"items\":[{\"name\":\"a\"},{\"name\":\"b\"}]}",
                "{\"items\":[{\"name\":\"c\",\"url\":\"http://c/\"}]}"));
        ListView<SettingCategoryItem> view = loadCategories(101, false);
        assertNull(view.error);
        assertEquals("[a, b, c]", names(view.list));
        assertEquals("http://c/", view.list.get(2).getUrl());
    }

    @Test
    public void categoriesNullInfoCacheAndServerFailure() throws Exception {
        // With no entry on the server, the view still gets setList, with null.
        ListView<SettingCategoryItem> view = loadCategories(102, false);
        assertTrue(view.listSet);
        assertNull(view.list);

        server.putShortcutInfo(102, "default", info("{\"items\":[{\"name\":\"old\"}]}"));
        assertEquals("[old]", names(loadCategories(102, false).list));
        server.putShortcutInfo(102, "default", info("{\"items\":[{\"name\":\"new\"}]}"));
        // The second plain load returns the kept answer, not the server's new one; only
        // ignoreCache reaches the server.
        assertEquals("[old]", names(loadCategories(102, false).list));
        assertEquals("[new]", names(loadCategories(102, true).list));

        // A server that was started and then stopped leaves a base URL where nothing answers, so
        // the forced load fails.
        SettingServer gone = new SettingServer().start();
        gone.stop();
        pointSettingAt(gone.getBaseUrl());
        view = loadCategories(102, true);
        assertNotNull(view.error);
        // A failed load reports error and never calls setList. The kept [new] survives because
        // ShortcutService throws before it can remove the entry.
        assertFalse(view.listSet);
        assertEquals("[new]", names(loadCategories(102, false).list));
    }

    @Test
    public void languagesDefaultFirstMapDefaultDroppedCurrentChecked() throws Exception {
        // The JSON lists en, default, zh-CN. The result puts default first, keeps the others in
        // their order and holds default only once.
        AppFactory.instance().setAppSupportedLanguages(
                new JSONObject("{\"en\":\"English\",\"default\":\"Auto\",\"zh-CN\":\"Chinese\"}"));
        AppFactory.instance().setAppLanguageType("zh-CN");
        LanguageListPresenter presenter = new LanguageListPresenter();
        ListView<LanguageBean> view = new ListView<>();
        presenter.attachView(view);
        presenter.loadLanguages();
        waitFor(() -> view.hidden);

        assertEquals(3, view.list.size());
        LanguageBean first = view.list.get(0);
        assertEquals("default", first.getType());
        assertEquals(context.getString(R.string.setting_language_default_description), first.getDescription());
        assertFalse(first.isChecked());
        LanguageBean en = view.list.get(1);
        LanguageBean zh = view.list.get(2);
        assertEquals("en", en.getType());
        assertFalse(en.isChecked());
        assertEquals("Chinese", zh.getDescription());
        // A row's translate is the language's name from java.util.Locale; its description is the
        // value from the supported-languages JSON.
        assertEquals(java.util.Locale.forLanguageTag("zh-CN").getDisplayName(), zh.getTranslate());
        assertTrue(zh.isChecked());
    }

    @Test
    public void feedbackIsPostedAndTheReplyRead() throws Exception {
        CsFeedBackInfo feedback = new CsFeedBackInfo();
        feedback.setContent("crashes on start");
        // The server answers with the posted feedback plus an id it assigns.
        CsFeedBackInfo reply = (CsFeedBackInfo) new FeedbackCommand(feedback).execute();
        assertEquals("crashes on start", reply.getContent());
        assertNotNull(reply.getId());
        assertEquals("crashes on start", server.getFeedbacks().get(0).get("content"));
    }

    @Test
    public void sessionIsPostedAndTheReplyRead() throws Exception {
        CsInfo cs = new CsInfo();
        cs.setUid(7);
        // The session id in the reply matches the one the server recorded.
        CsSession session = (CsSession) new SessionCommand(cs).execute();
        assertEquals(7, session.getUid());
        assertEquals(session.getSessionId(), server.getSessions().get(0).get("sessionId"));
    }

    @Test
    public void shortcutCreatedThenExistsWithIntentThenExistsByName() throws Exception {
        // Registers a launcher content provider at the authority com.android.launcher.settings for
        // the shortcut calls to use.
        Robolectric.setupContentProvider(LauncherStandIn.class, "com.android.launcher.settings");
        // ImageLoader is a process-wide singleton that an earlier test may have set up, so it is
        // torn down before init.
        if (ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().destroy();
        }
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        File icon = new File(context.getCacheDir(), "icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        AtomicReference<Object> result = new AtomicReference<>();
        AtomicBoolean completed = new AtomicBoolean();
        ShortcutUtil.createShortcutFromUrl(context, "Docs", "http://docs/", "file://" + icon.getPath(),
                Activity.class).subscribe(result::set, result::set, () -> completed.set(true));
        waitFor(completed::get);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((ShortcutUtil.ShortcutResult) result.get()).isCreated());

        // The later calls cover the existing-shortcut cases. Same name and URL exists with intent;
        // same name with another URL exists by name; a new name is created.
        assertTrue(ShortcutUtil.createShortcut(context, "Docs", "http://docs/", null, Activity.class)
                .isExistsWithIntent());
        assertTrue(ShortcutUtil.createShortcut(context, "Docs", "http://other/", null, Activity.class)
                .isExistsByName());
        assertTrue(ShortcutUtil.createShortcut(context, "Other", "http://other/", null, Activity.class)
                .isCreated());
    }

    @Test
    public void volunteerPrefsSaveGetRemove() {
        // After removeKey, getString falls back to the given default.
        VolunteerPrefs.saveString(context, "team", "blue");
        assertEquals("blue", VolunteerPrefs.getString(context, "team", "none"));
        VolunteerPrefs.removeKey(context, "team");
        assertEquals("none", VolunteerPrefs.getString(context, "team", "none"));
    }
}
