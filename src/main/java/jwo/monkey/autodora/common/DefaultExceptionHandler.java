package jwo.monkey.autodora.common;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

/**
 * Writes each uncaught exception with device details to crash.stacktrace in the files folder, then
 * hands it on to the handler installed before it.
 */
public class DefaultExceptionHandler implements Thread.UncaughtExceptionHandler
{
	private static final String TAG = "DefaultExceptionHandler";

    private Thread.UncaughtExceptionHandler mDefaultExceptionHandler;

    public DefaultExceptionHandler(Thread.UncaughtExceptionHandler pDefaultExceptionHandler)
    {
        mDefaultExceptionHandler = pDefaultExceptionHandler;
    }

    // uncaughtException() is called when an uncaught exception occurs.
    @Override
    public void uncaughtException(Thread t, Throwable e)
    {
        // The trace is rendered once into a string so the same text goes to both the file and the
        // log.
        final Writer result = new StringWriter();
        final PrintWriter printWriter = new PrintWriter(result);
        e.printStackTrace(printWriter);

        // Write the exception stack trace to file.
        try
        {
        	// FileWriter truncates the file, so only the latest crash is kept.
        	Debug.d(TAG, "Writing unhandled exception to: " + ExceptionHandler.mFilesPath + "/crash.stacktrace");
            // Write the stacktrace to disk
            BufferedWriter bos = new BufferedWriter(new FileWriter(ExceptionHandler.mFilesPath + "/crash.stacktrace"));
            // Write the device information
            bos.write("Android:" + ExceptionHandler.mAndroidVersion + "\n");
            bos.write("Model:" + ExceptionHandler.mModel + "\n");
            bos.write("App Version:" + ExceptionHandler.mAppVersion + "\n");
            // Write the stacktrace
            bos.write("Stack trace:\n");
            bos.write(result.toString());
            bos.flush();
            bos.close();
        }
        catch (Exception ex)
        {
        	// A failed write is only logged; the trace is still logged and the previous handler is
        	// still called.
        	Debug.e(TAG, "Exception:", ex);
        }

        // Always print the stack trace
        Debug.d(TAG, result.toString());

        // Call the original handler.
        mDefaultExceptionHandler.uncaughtException(t, e);
    }

}
