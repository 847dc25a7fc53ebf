/*
 * Supplies the ad manager with a fallback ad configuration and with the name of the app's own
 * configuration file. The fallback is read from the bundled text file defaultAdInfo.json and
 * parsed with UKAppAdInfo.fromJSONString.
 */
package lorbefen.lib.ads.manager;

import android.util.Log;

import lorbefen.lib.ads.common.AdManager;
import lorbefen.lib.ads.common.model.UKAppAdInfo;
import lorbefen.lib.android.AndroidFiles;
import lorbefen.lib.android.AppContext;

public class DefaultAdInfoProvider extends AdManager {

    @Override
    public UKAppAdInfo createDefaultAdInfo() {
        String jsonString = AndroidFiles.readTextFile("defaultAdInfo.json", AppContext.context);
        // A null or empty read returns null without parsing, so callers must cope with a missing
        // default.
        if (jsonString == null || jsonString.length() == 0) {
            Log.e(TAG, "loadDefaultAppAdInfo() can not read file defaultAdInfo.json");
            return null;
        }
       return UKAppAdInfo.fromJSONString(jsonString);
    }

    @Override
    protected String getAdInfoFileName() {
        // For a package named pkg.name this gives android.pkg.name.json.
        return "android." + AppContext.context.getPackageName() + ".json";
    }
}
