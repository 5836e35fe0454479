/*
 * Robolectric tests pin down small helpers: SQLiteDbUtil's handling of a version bump, Verify's
 * phone and password rules, and DistanceUntil's formatting. Each test builds its own inputs, and
 * no state is shared between them.
 */
package com.cydefen.haoxueyun.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.cydefen.haoxueyun.until.dbHelper.SQLiteDbUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UntilRulesTest {

    /** A row kept in a table of SQLiteDbUtil. */
    public static class Note {
        /**
         * The one field gives the Note table a column and gives each inserted row a value.
         */
        String name = "a";
    }

    @Test
    public void anUpgradeDropsATableOnceAndKeepsTheRowsWrittenSince() {
        // Version 1 creates the table; the second instance on the same file at version 2 is what
        // brings in the upgrade.
        new SQLiteDbUtil(RuntimeEnvironment.getApplication(), "upgrade.db", 1).createTable(Note.class);
        SQLiteDbUtil db = new SQLiteDbUtil(RuntimeEnvironment.getApplication(), "upgrade.db", 2);
        // the first call opens the database, which then learns of the upgrade; the next drops the table
        db.createTable(Note.class);
        db.createTable(Note.class);
        db.insert(new Note());
        db.createTable(Note.class);
        // One row shows that the third createTable kept the row inserted after the drop.
        assertEquals(1, db.rawQuery("select * from Note").size());
    }

    @Test
    public void phoneHasElevenDigitsAndPasswordSixToTwentyCharacters() {
        // Eleven digits pass, while ten digits or a letter fail. Passwords of 6 and 20 characters
        // pass, and 5 or 21 fail.
        assertTrue(Verify.isPhoneVail("13800000000"));
        assertFalse(Verify.isPhoneVail("1380000000"));
        assertFalse(Verify.isPhoneVail("1380000000a"));
        assertFalse(Verify.isPassword("12345"));
        assertTrue(Verify.isPassword("123456"));
        assertTrue(Verify.isPassword("12345678901234567890"));
        assertFalse(Verify.isPassword("123456789012345678901"));
    }

    @Test
    public void distanceIsShownInMetresBelowAKilometre() {
        // 850 stays in metres with one decimal, 1500 becomes 1.5km, zero is written as 0km, and
        // text that is not a number gives an empty string.
        assertEquals("850.0m", DistanceUntil.parseDistance("850"));
        assertEquals("1.5km", DistanceUntil.parseDistance("1500"));
        assertEquals("0km", DistanceUntil.parseDistance("0"));
        assertEquals("", DistanceUntil.parseDistance("far"));
    }
}
