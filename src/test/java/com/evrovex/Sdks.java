/*
 * Reads back what the app sent out: Unity calls from the log under UnityPlayer.TAG, and Umeng
 * events from the __et table of Umeng's own database. Umeng writes its events late, so both Umeng
 * readers first call onKillProcess to make it flush and then wait before querying.
 */
package com.evrovex;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.service.UMGlobalContext;
import com.unity3d.player.UnityPlayer;

import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * What reached Unity and Umeng. Umeng keeps its first Application's context and database for the
 * whole run, and writes its event cache there a little after onKillProcess.
 */
final class Sdks {
    private Sdks() {
    }

    /** The messages logged under tag, in order. */
    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    /** The calls that reached the UnityPlayer stand-in, in order. */
    static List<String> unity() {
        return logs(UnityPlayer.TAG);
    }

    /** The id of the last event Umeng has stored. */
    static long umengLastEventId() throws InterruptedException {
        MobclickAgent.onKillProcess(UMGlobalContext.getAppContext());
        // This gives the flush started by onKillProcess time to land, so the baseline covers
        // events logged before this call.
        Thread.sleep(300);
        // ifnull turns the null max of an empty table into 0, so parseLong always gets a number.
        return Long.parseLong(umengQuery("select ifnull(max(id), 0) from __et").get(0));
    }

    /** The events Umeng stored after the given id, waiting up to five seconds for expected. */
    static List<String> umengEventsAfter(long id, List<String> expected) throws InterruptedException {
        List<String> events = new ArrayList<>();
        // Polls at most 50 times, 100 ms apart, which is about five seconds, and stops as soon as
        // the rows match. The last read is returned either way, so a failed assert shows what was
        // actually stored.
        for (int i = 0; i < 50 && !events.equals(expected); i++) {
            MobclickAgent.onKillProcess(UMGlobalContext.getAppContext());
            Thread.sleep(100);
            events = umengQuery("select __e from __et where id > ? order by id", String.valueOf(id));
        }
        return events;
    }

    private static List<String> umengQuery(String sql, String... args) {
        String path = UMGlobalContext.getAppContext().getDatabasePath("ua.db").getPath();
        // The database is opened read-only for each query and closed in finally, even when the
        // query throws.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READONLY);
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                rows.add(c.getString(0));
            }
        } finally {
            db.close();
        }
        return rows;
    }
}
