// Stand-in for the host framework's request command: a unit of request work whose execute()
// gives the result.
package com.nd.smartcan.frame.command;

public abstract class RequestCommand {
    public abstract Object execute() throws Exception;
}
