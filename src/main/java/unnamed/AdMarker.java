package unnamed;

/**
 * AD标记接口
 */

public interface AdMarker {
}
