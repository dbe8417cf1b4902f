/*
 * Checked exception that carries an IabResult. Every constructor leads to the (IabResult,
 * Exception) one, which uses the result's message as the exception message and keeps the result
 * for getResult().
 */
package com.project.domain.biling.util;

public class IabException extends Exception {
    IabResult mResult;
    
    public IabException(IabResult r) {
        this(r, null);
    }
    
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    
    public IabException(IabResult r, Exception cause) {
        // r must not be null, because getMessage() is called on it before the field is set.
        super(r.getMessage(), cause);
        mResult = r;
    }
    
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /** Returns the IAB result (error) that this exception signals. */
    public IabResult getResult() { return mResult; }
}
