package com.cydefen.haoxueyun.until;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UntilRulesTest {

    @Test
    public void phoneHasElevenDigitsAndPasswordSixToTwentyCharacters() {
        // Exactly eleven digits. Ten digits, or a letter in place of a digit, fails.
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
        // Below 1000 the value stays in metres with one decimal. 1500 becomes "1.5km", zero gives
        // "0km", and text that is not a number gives "".
        assertEquals("850.0m", DistanceUntil.parseDistance("850"));
        assertEquals("1.5km", DistanceUntil.parseDistance("1500"));
        assertEquals("0km", DistanceUntil.parseDistance("0"));
        assertEquals("", DistanceUntil.parseDistance("far"));
    }
}
