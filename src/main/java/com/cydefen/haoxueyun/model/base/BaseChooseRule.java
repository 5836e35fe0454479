package com.cydefen.haoxueyun.model.base;

/**
 * Description:选择条件规则接口，定义了筛选条件的id、名称和选中状态
 */

public interface BaseChooseRule {

    /**
     * 返回一个id
     *
     * @return id
     */
    String getId();

    /**
     * 返回一个选择的名称
     *
     * @return 名称
     */
    String getName();

    /**
     * 设置model里面的id
     *
     * @param id id
     */
    void setId(String id);

    /**
     * 设置model里面的name
     *
     * @param name name
     */
    void setName(String name);

    /**
     * 是否被选中
     *
     * @return true被选中
     */
    boolean isSelected();

    /**
     * Lets a filter UI toggle choices on any model that implements the interface, without knowing
     * the concrete type.
     */
    void setSelected(boolean selected);
}
