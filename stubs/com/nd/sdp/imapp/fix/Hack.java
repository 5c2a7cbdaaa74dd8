// Stand-in for the host's hot-fix marker class: the project only names it, so it stays empty.
package com.nd.sdp.imapp.fix;

public class Hack {
}
