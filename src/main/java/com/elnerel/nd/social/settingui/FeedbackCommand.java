/*
 * Request command that posts feedback info to the feedback endpoint and returns the server's reply
 * parsed as a CsFeedBackInfo.
 */
package com.elnerel.nd.social.settingui;

import com.nd.setting.helper.cs.CsFeedBackInfo;
import com.nd.smartcan.frame.command.RequestCommand;

public class FeedbackCommand extends RequestCommand {

    public final CsFeedBackInfo feedbackInfo;

    @Override
    public Object execute() throws Exception {
        return sendFeedback();
    }

    public FeedbackCommand( CsFeedBackInfo feedbackInfo ) {
        this.feedbackInfo = feedbackInfo;
    }

    /**
     * A new FeedbackDao is built per call, and any exception from the post propagates out of
     * execute.
     */
    public CsFeedBackInfo sendFeedback() throws Exception{
        return new FeedbackDao().post(feedbackInfo,null,CsFeedBackInfo.class);
    }

}
