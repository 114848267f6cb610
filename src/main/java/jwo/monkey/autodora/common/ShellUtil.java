/*
 * Starts the given command once, in the constructor, and exposes that process's stdin as an output
 * stream and its stdout as an input stream; callers write and read through these, then call
 * destroy to end the process.
 */
package jwo.monkey.autodora.common;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Runs a binary, such as su, as a process and talks to it through its standard input and output.
 * A binary that cannot be started throws IOException.
 */
public class ShellUtil {
	private Process mProcess;
	private DataOutputStream mOutput;
	private DataInputStream mInput;

	public ShellUtil(String bin) throws IOException {
		mProcess = Runtime.getRuntime().exec(bin);
		mOutput = new DataOutputStream(mProcess.getOutputStream());
		mInput = new DataInputStream(mProcess.getInputStream());
	}

	public DataOutputStream getOuputStream() {
		return mOutput;
	}

	public DataInputStream getInputStream() {
		return mInput;
	}

	public void destroy() {
		mProcess.destroy();
	}
}
