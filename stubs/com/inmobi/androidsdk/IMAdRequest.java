// Stand-in for the InMobi ad SDK's IMAdRequest: only the error code of a failed request.
package com.inmobi.androidsdk;

public class IMAdRequest {
	public enum ErrorCode {
		NETWORK_ERROR
	}
}
