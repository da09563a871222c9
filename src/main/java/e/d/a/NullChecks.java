/*
 * Throws NullPointerExceptions for null arguments and removes the helper's own frames from their
 * stack traces, so each trace starts at the code that made the check. checkNotNull and
 * checkParameterNotNull each call a private throw method, which builds the message and passes the
 * new exception through sanitize. areEqual is a separate equality test that accepts null.
 */
package e.d.a;

import java.util.Arrays;

public class NullChecks {
    
    private NullChecks() {
    }

    
    public static void checkNotNull(Object obj, String name) {
        if (obj == null) {
            throwNPE(name + " must not be null");
        }
    }

    
    public static void checkParameterNotNull(Object obj, String paramName) {
        if (obj == null) throwParameterNPE(paramName);
    }

    
    /**
     * The fixed depth only works while the chain stays caller, checkParameterNotNull,
     * throwParameterNPE, buildParameterMessage, with getStackTrace itself at index 0. Adding or
     * inlining a level changes which method the message names.
     */
    private static String buildParameterMessage(String paramName) {
        // Index 4 is the method that called checkParameterNotNull
        StackTraceElement [] stackTrace = Thread.currentThread().getStackTrace();
        StackTraceElement stackTraceElement = stackTrace[4];
        return "Parameter specified as non-null is null: method " + stackTraceElement.getClassName() + "." + stackTraceElement.getMethodName() + ", parameter " + paramName;
    }

    
    private static void throwNPE(String message) {
        throw NullChecks.sanitize(new NullPointerException(message));
    }

    
    private static void throwParameterNPE(String paramName) {
        throw NullChecks.sanitize(new NullPointerException(NullChecks.buildParameterMessage(paramName)));
    }

    
    /**
     * Two nulls are equal and a null against a non-null is not. In every other case the first
     * argument's equals method decides.
     */
    public static boolean areEqual(Object object, Object object2) {
        if (object == null) {
            return object2 == null;
        }
        return object.equals(object2);
    }

    
    /**
     * Strips the frames that belong to NullChecks, so the first frame left is the code that called
     * the check.
     */
    private static <T extends Throwable> T sanitize(T t) {
        NullChecks.sanitize(t, NullChecks.class.getName());
        return t;
    }

    
    // Drops every stack frame up to and including the last one of the given class
    static <T extends Throwable> T sanitize(T t, String className) {
        StackTraceElement [] stackTrace = t.getStackTrace();
        int length = stackTrace.length;
        // This stays -1 when no frame matches, so the copy keeps the whole trace. For example,
        // frames [NullChecks, NullChecks, Caller, Main] give lastIndex 1 and keep [Caller, Main].
        int lastIndex = -1;
        for (int i = 0; i < length; ++i) {
            if (!className.equals(stackTrace[i].getClassName())) continue;
            lastIndex = i;
        }
        t.setStackTrace(Arrays.copyOfRange(stackTrace, lastIndex + 1, length));
        return t;
    }
}
