package yz.integrate;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

// The game's C++ part: counts the natives that the Java side calls.
@Implements(IntegrateFace.class)
public class ShadowIntegrateFace {
	static int paySuc;
	static int payFail;

	@Implementation
	protected static void PaySuc() {
		paySuc++;
	}

	@Implementation
	protected static void PayFail() {
		payFail++;
	}
}
