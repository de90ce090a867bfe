package lg.app.usage.data;

/**
 * What a usage figure measures.
 */
public interface UsageSource {
}
