// Stand-in for the InMobi SDK's CacheController: only the config validator type.
package com.inmobi.commons.cache;

public class CacheController {
	public interface Validator {
		String validate(String configStr);
	}
}
