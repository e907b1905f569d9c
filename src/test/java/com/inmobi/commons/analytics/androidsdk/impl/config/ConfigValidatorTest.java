/*
 * Checks that ConfigValidator.validate returns a JSON object's text unchanged and null for other
 * text.
 */
package com.inmobi.commons.analytics.androidsdk.impl.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigValidatorTest {

	@Test
	public void givesBackAJsonObjectAndNullForOtherText() {
		ConfigValidator validator = new ConfigValidator();
		assertEquals("{\"events\":{\"enabled\":true}}", validator.validate("{\"events\":{\"enabled\":true}}"));
		// An array is valid JSON but not an object, so it still gives null.
		assertNull(validator.validate("[1,2]"));
		assertNull(validator.validate("not json"));
	}
}
