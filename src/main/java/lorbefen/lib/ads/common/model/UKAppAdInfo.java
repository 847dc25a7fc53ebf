package lorbefen.lib.ads.common.model;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.List;

import lombok.Data;

/**
 * Object structure for the whole app's ad config: one entry per screen.
 */
@Data
public class UKAppAdInfo {
    private static final Gson GSON = new Gson();

    private List<UKScreenAdInfo> screens;

    /**
     * The first screen with this name, or null.
     */
    public UKScreenAdInfo getScreen(String name) {
        if (screens != null) {
            for (UKScreenAdInfo screen : screens) {
                if (screen != null && name.equals(screen.getName())) {
                    return screen;
                }
            }
        }
        return null;
    }

    /**
     * Null for null, empty or malformed JSON, or JSON without a screens list.
     */
    public static UKAppAdInfo fromJSONString(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            UKAppAdInfo info = GSON.fromJson(json, UKAppAdInfo.class);
            return info != null && info.screens != null ? info : null;
        } catch (JsonParseException | IllegalStateException e) {
            return null;
        }
    }

    @Override
    public String toString() {
        return GSON.toJson(this);
    }
}
