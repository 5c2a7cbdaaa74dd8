/*
 * Request command that posts CS info to the session endpoint and returns the reply parsed as a
 * CsSession.
 */
package com.elnerel.nd.social.settingui;

import com.nd.setting.helper.cs.CsInfo;
import com.nd.setting.helper.cs.CsSession;
import com.nd.smartcan.frame.command.RequestCommand;

public class SessionCommand extends RequestCommand {

    public final CsInfo csInfo;

    @Override
    public Object execute() throws Exception {
        return fetchSession();
    }

    public SessionCommand( CsInfo csInfo ) {
        this.csInfo = csInfo;
    }

    /**
     * A new SessionDao is made per call, and exceptions from the post propagate out of execute.
     */
    public CsSession fetchSession() throws Exception{
        return new SessionDao().post(csInfo,null,CsSession.class);
    }

}
