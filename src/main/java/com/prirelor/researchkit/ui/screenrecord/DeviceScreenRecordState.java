/*
 * Holds one process-wide screen-recording context in static fields: the session and question being
 * recorded, an optional output file, a recording flag, and start and end timestamps. init clears
 * everything before storing a new context. startRecording and stopRecording stamp wall-clock times
 * and toggle the flag, and getRecordingDuration subtracts one time from the other. The fields are
 * read and written without synchronization.
 */
package com.prirelor.researchkit.ui.screenrecord;

import com.prirelor.core.db.model.Question;
import com.prirelor.core.db.model.Session;

import java.io.File;

public class DeviceScreenRecordState {
    private static boolean recording = false;
    private static Session session = null;
    private static Question question = null;
    private static File file = null;
    private static long startTime;
    private static long endTime;

    public static void init(Session session, Question question) {
        // Resetting first keeps a file or timestamps from a previous recording out of the new
        // context; this two-argument form leaves file null.
        reset();
        DeviceScreenRecordState.session = session;
        DeviceScreenRecordState.question = question;
    }

    public static void init(Session session, Question question, File file) {
        reset();
        DeviceScreenRecordState.session = session;
        DeviceScreenRecordState.question = question;
        DeviceScreenRecordState.file = file;
    }

    public static void startRecording() {
        // System.currentTimeMillis is wall-clock time, so changing the device clock between start
        // and stop shifts the measured duration.
        startTime = System.currentTimeMillis();
        recording = true;
    }

    public static void stopRecording() {
        endTime = System.currentTimeMillis();
        recording = false;
    }

    public static void reset() {
        recording = false;
        session = null;
        question = null;
        file = null;
        startTime = 0;
        endTime = 0;
    }

    public static boolean recording() {
        return recording;
    }

    public static Session getSession() {
        return session;
    }

    public static Question getQuestion() {
        return question;
    }

    @Deprecated
    public static void setFile(File file) {
        DeviceScreenRecordState.file = file;
    }

    public static File getFile() {
        return file;
    }

    public static long getRecordingDuration() {
        // Meaningful after stopRecording: for example, a start of 1000 and an end of 4500 give
        // 3500 ms. While still recording after a reset, endTime is 0, so the result is negative.
        return endTime - startTime;
    }

    public static long getStartTime() {
        return startTime;
    }
}
