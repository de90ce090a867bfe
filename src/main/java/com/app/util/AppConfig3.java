/*
 * Lazily builds one shared AppConfig3 through double-checked locking on the class object, passing
 * two fixed hex strings to SchemaBase. If construction throws, the trace is printed and null is
 * returned, and the next call tries again.
 */
package com.app.util;

public class AppConfig3 extends SchemaBase {

	private static volatile AppConfig3 instance;

	public AppConfig3()
			throws Exception {
		super("2E0CCE4E78C68A1515856687F828F7D0", "71B410634BB7C3BF90AF6CE23FCF4234");
	}

	public static AppConfig3 getInstance() {

		if (instance != null) {

			return instance;
		}

		synchronized (AppConfig3.class) {
			if (instance != null) {
				return instance;
			}

			try {
				instance = new AppConfig3();
			} catch (Exception e) {
				e.printStackTrace();
			}

			return instance;

		}

	}

}
