package com.cydefen.haoxueyun.until.dbHelper;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reflection over an entity class for SQLiteDbUtil: the table name is the class's simple name and
 * the columns are its own instance fields, in declaration order.
 */
public class JavaReflectUtil {

    public static String getClassName(Class<?> t) {
        return t.getSimpleName();
    }

    /**
     * Names and getAttributeType's types both come from getFields, so index i of each array refers
     * to the same field.
     */
    public static String[] getAttributeNames(Class<?> t) {
        List<Field> fields = getFields(t);
        String[] names = new String[fields.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = fields.get(i).getName();
        }
        return names;
    }

    public static Class[] getAttributeType(Class<?> t) {
        List<Field> fields = getFields(t);
        Class[] types = new Class[fields.size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = fields.get(i).getType();
        }
        return types;
    }

    /** One map per field of the object: "name" the field name, "type" its class, "value" its value. */
    public static List<Map<String, Object>> getAllFiledInfo(Object o) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        // Only fields declared on the object's own class are listed; inherited fields are left
        // out.
        for (Field field : getFields(o.getClass())) {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("name", field.getName());
            map.put("type", field.getType());
            try {
                // setAccessible lets private fields be read. If access still fails, the "value"
                // key is present with null.
                field.setAccessible(true);
                map.put("value", field.get(o));
            } catch (IllegalAccessException e) {
                map.put("value", null);
            }
            list.add(map);
        }
        return list;
    }

    /** Declared instance fields, leaving out static and compiler-made ones. */
    private static List<Field> getFields(Class<?> t) {
        List<Field> fields = new ArrayList<Field>();
        for (Field field : t.getDeclaredFields()) {
            // Synthetic fields such as an inner class's this$0 are not columns, nor are static
            // constants.
            if (!Modifier.isStatic(field.getModifiers()) && !field.isSynthetic()) {
                fields.add(field);
            }
        }
        return fields;
    }
}
