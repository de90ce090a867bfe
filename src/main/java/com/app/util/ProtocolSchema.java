/*
 * Provides one shared schema object, built lazily under a class lock, which every FieldDesc in the
 * other classes receives.
 */
package com.app.util;

public class ProtocolSchema extends SchemaBase {
  private static ProtocolSchema instance = null;

  public ProtocolSchema() throws Exception {
    super("60E4DE63EF84D7DC28CB49D293EC9A08", "9446BC6DA23C954B2876FE8D43E2B1D6");
  }

  // Lazily created shared instance; stays null if construction fails.
  public static ProtocolSchema getInstance() {
    if (instance != null) {
      return instance;
    }

    synchronized (ProtocolSchema.class) {
      if (instance != null) {
        return instance;
      }

      try {
        instance = new ProtocolSchema();
      } catch (Exception x) {
        // The failure is printed, not rethrown, so the next call tries construction again.
        x.printStackTrace();
      }

      return instance;
    }
  }
}
