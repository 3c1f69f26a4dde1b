/*
 * Turns the JSON body of an update check into exactly one listener call. It calls onFailure for a
 * non-200 StatusCode or malformed JSON, onUptodate when the server's version is not newer, and
 * onUpdate with a filled UpgradeInfo otherwise.
 */
package com.evrolix.upgrade.check;

import com.evrolix.upgrade.config.UpgradeConfig;
import com.evrolix.upgrade.utils.UpgradeLog;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckUpdateRespParse {
    public static void parseRespToUpgrade(String respStr, CheckAppUpdateListener listener) {
        try {
            JSONObject jResp = new JSONObject(respStr);
            int respCode = jResp.getInt("StatusCode");
            // StatusCode lives in the JSON body and is separate from the HTTP status already
            // checked; a missing Message field throws and is reported through the catch instead.
            if (respCode != 200) {
                UpgradeLog.d("check parse code : " + respCode);
                listener.onFailure(respCode + " : " + jResp.getString("Message"));
                return;
            }
            JSONObject jData = jResp.getJSONObject("Data");
            int versionCode = jData.getInt("VersionCode");
            // For example, a local 12 and a server 12 give onUptodate, while a server 13 gives
            // onUpdate.
            if (UpgradeConfig.getLocalVersionCode() >= versionCode) {
                listener.onUptodate();
                UpgradeLog.d("check parse uptodate");
                return;
            }
            UpgradeInfo upgradeInfo = new UpgradeInfo();
            upgradeInfo.setVersionCode(versionCode);
            upgradeInfo.setVersionName(jData.getString("VersionName"));
            upgradeInfo.setDescription(jData.getString("Description"));
            upgradeInfo.setDownloadUrl(jData.getString("PackageUrl"));
            upgradeInfo.setFileName(jData.getString("PackageName"));
            UpgradeLog.d("check parse complete");
            listener.onUpdate(upgradeInfo);
        } catch (JSONException e) {
            e.printStackTrace();
            UpgradeLog.d("check parse error");
            listener.onFailure(e.getMessage());
        }
    }
}
