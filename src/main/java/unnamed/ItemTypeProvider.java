package unnamed;

/**
 * 提供 Item 类型的接口
 */
public interface ItemTypeProvider {
    /**
     * 获取当前数据的类型
     */
    int getItemType();
}
