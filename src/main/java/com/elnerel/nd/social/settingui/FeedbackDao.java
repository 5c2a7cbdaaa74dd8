/*
 * REST access for feedback whose resource URI is the upload base URL with "maflog/feedback"
 * appended directly, so the base must end with a slash.
 */
package com.elnerel.nd.social.settingui;

import com.nd.setting.guide.SettingComponent;
import com.nd.setting.helper.cs.CsFeedBackInfo;
import com.nd.smartcan.frame.dao.RestDao;

public class FeedbackDao extends RestDao<CsFeedBackInfo> {
    @Override
    protected String getResourceUri() {
        return SettingComponent.getBaseUploadingUrl()+"maflog/feedback";
    }
}
