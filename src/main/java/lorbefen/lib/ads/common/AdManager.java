/*
 * Process-wide holder of the app's ad configuration, built by reflection in initialize from a
 * concrete subclass and an AppStorage implementation. getInstance lazily loads the configuration
 * from a JSON file under the storage path. If that fails, it falls back to the subclass's
 * createDefaultAdInfo and saves the result. requestAdInfo starts an AdInfoDownloader, whose
 * callback onAdInfoReady replaces the in-memory configuration and rewrites the same file.
 * getScreen answers per-screen lookups from the current configuration. initialize must succeed
 * before getInstance is used.
 */
package lorbefen.lib.ads.common;

import java.io.File;
import java.io.IOException;

import lorbefen.lib.ads.common.model.UKAppAdInfo;
import lorbefen.lib.ads.common.model.UKScreenAdInfo;
import lorbefen.lib.util.io.AppStorage;
import lorbefen.lib.util.io.FileStore;

public abstract class AdManager implements AdInfoDownloader.AdInfoListener {
    /**
     * 12 h × 60 min × 60 s × 1000 = 43,200,000 ms between successful downloads.
     */
    private static final long DOWNLOAD_PERIOD_MS = 12 * 60 * 60 * 1000;

    public static final String[] DOWNLOAD_URLS = new String[]{
            "https://cdn.adconfig.example/adinfo/"
    };

    protected static final String TAG = AdManager.class.getSimpleName();

    private static AdManager instance;

    private AdInfoDownloader downloader;
    private UKAppAdInfo adInfo;
    protected AppStorage storage;
    /**
     * Set only after a successful download, so it starts at 0 and the first request is never
     * throttled; failed downloads leave it unchanged, so the next request may retry at once.
     */
    private long lastDownloadTime;

    private boolean initialized = false;


    /**
     * Both classes need an accessible no-argument constructor. The instance is published only if
     * the storage reports itself available; otherwise the method returns false and leaves any
     * earlier instance in place.
     */
    public static boolean initialize(Class adMobInfoManager, Class internalStorage) {
        try {
            AdManager manager = (AdManager) adMobInfoManager.newInstance();
            if (manager == null) {
                return false;
            }
            manager.storage = (AppStorage) internalStorage.newInstance();
            if (manager.storage != null && manager.storage.isAvailable()) {
                instance = manager;
                return true;
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static AdManager getInstance() {
        // The load is retried on every call until ensureAdInfo succeeds.
        if (!instance.initialized) {
            instance.initialized = instance.ensureAdInfo();
        }

        return instance;
    }

    /**
     * File content wins. The default is created and written only when the file is missing,
     * unreadable or fails to parse. Returns false only when neither source yields a configuration.
     */
    private boolean ensureAdInfo() {
        if (!initialized) {
            String path = storage.getPath() + "/UKADINFOMANAGER/" + getAdInfoFileName();

            boolean needCreate = true;
            File file = new File(path);
            try {
                if (file.exists()) {
                    adInfo = UKAppAdInfo.fromJSONString(FileStore.readFile(path));
                    needCreate = (adInfo == null);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

            if (needCreate) {
                adInfo = createDefaultAdInfo();
                if (adInfo != null) {
                    saveAdInfo(adInfo);
                }
            }

            if (adInfo == null) {
                return false;
            }
        }

        return true;
    }

    public synchronized void requestAdInfo() {
        // A download still in progress is left to finish rather than replaced.
        if (downloader != null && downloader.isAlive()) {
            System.out.println("W/"+TAG+": requestAdInfoFromServerAsync() currently requesting. Skipped.");
        } else if (System.currentTimeMillis() - lastDownloadTime < DOWNLOAD_PERIOD_MS) {
            // Only download 1 each DOWNLOAD_PERIOD_MS
            System.out.println("W/"+TAG+": Only download 1 each DOWNLOAD_PERIOD_MS. Skipped.");
        } else {
            // The subclass's file name is appended to each base URL, and the downloader stops at
            // the first one that connects.
            downloader = new AdInfoDownloader(this);
            for (String url : DOWNLOAD_URLS) {
                downloader.addUrls(url+getAdInfoFileName());
            }
            downloader.start();
        }
    }

    @Override
    public synchronized void onAdInfoReady(UKAppAdInfo info) {
        if (info == null) {
            System.out.println("E/" + TAG + ": ThreadDownloadAdInfo can not parse ad info");
        } else {
            System.out.println("D/" + TAG + ": ThreadDownloadAdInfo new ad info: " + info.getScreens().size() + " screens");
            adInfo = info;
            lastDownloadTime = System.currentTimeMillis();
            saveAdInfo(adInfo);
        }

        // Cleared on both success and failure so the next requestAdInfo can start a new thread;
        // this runs on the downloader thread, hence the synchronization with requestAdInfo.
        downloader = null;
    }

    private synchronized void saveAdInfo(UKAppAdInfo adInfo) {
        String path = storage.getPath() + "/UKADINFOMANAGER/" + getAdInfoFileName();
        // Stores the model's toString() at the same path that ensureAdInfo reads back with
        // fromJSONString.
        FileStore.writeFile(path, adInfo.toString());
    }

    public synchronized UKScreenAdInfo getScreen(String screenName) {
        // A null or empty name, or no configuration yet, returns null without querying the model.
        if (screenName != null  && !screenName.isEmpty() && adInfo != null) {
            return adInfo.getScreen(screenName);
        } else {
            return null;
        }
    }

    public abstract UKAppAdInfo createDefaultAdInfo();

    protected abstract String getAdInfoFileName();
}
