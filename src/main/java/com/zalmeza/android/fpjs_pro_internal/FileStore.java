/*
 * Reads and writes named files under a fixed subdirectory of a base directory. Each call runs
 * through TimeoutRunner.runSafely, and both methods are synchronized on the store. Reads turn any
 * failure into a ReadError that separates a missing file from other errors.
 */
package com.zalmeza.android.fpjs_pro_internal;

import java.io.FileNotFoundException;

import kotlin.NoWhenBranchMatchedException;

public final class FileStore implements Collector {
	public static final String subdirectory = SensorProbe34.instance.getName();
	public final String baseDir;

	public FileStore(String baseDir) {
		// A null base directory stays null instead of becoming a path that starts with "null/".
		this.baseDir = baseDir != null ? baseDir + "/" + subdirectory : null;
	}

	public final synchronized Outcome writeFile(byte[] data, String fileName) {
		return TimeoutRunner.runSafely(new FileWriteTask(this, fileName, data));
	}

	public final synchronized Outcome readFile(String fileName) {
		Outcome result = ResultUtils.wrapResult(TimeoutRunner.runSafely(new FileBytesReader(this, fileName)));
		Outcome converted;
		
		if (result instanceof Success) {
			converted = result;
		} else if (result instanceof Failure) {
			Throwable throwable = (Throwable)((Failure)result).value;
			// FileNotFoundException maps to EmptySignal, and any other throwable maps to
			// DeviceBaseAlpha.
			ReadError status = throwable instanceof FileNotFoundException ? EmptySignal.instance : DeviceBaseAlpha.instance;
			converted = new Failure(status);
		}
		else {
			throw new NoWhenBranchMatchedException();
		}
		
		return converted;
	}
}
