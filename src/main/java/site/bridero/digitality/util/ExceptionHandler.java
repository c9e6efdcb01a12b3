package site.bridero.digitality.util;

public class ExceptionHandler {

    // reports the exception on standard error
    public ExceptionHandler(Exception e) {
        e.printStackTrace();
    }
}
