/*
 * Checked exception that carries an integer error code, which is set at construction and can be
 * changed later.
 */
package com.nd.qrcode.rbac.exception;

public class RBACPermissionException extends Exception {

    private int errCode = 0;

	public RBACPermissionException(int errCode) {
		super();
		this.errCode = errCode;
	}

	public int getErrCode() {
		return errCode;
	}

	public void setErrCode(int errCode) {
		this.errCode = errCode;
	}
}
