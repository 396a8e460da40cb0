package cn.bmob.v3.exception;

/**
 * Stand-in for the Bmob cloud SDK's error (the Bmob backend can't be reached here): an error code
 * and a message.
 */
public class BmobException extends Exception {

    private final int errorCode;

    public BmobException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
