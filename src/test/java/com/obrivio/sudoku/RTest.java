/*
 * Checks by reflection that the generated R class keeps its resource id rules. The first test
 * walks each nested resource class except styleable. It requires ids of the form 0x7fTTEEEE, one
 * type byte per class that no other class uses, and no repeated id within a class. The second test
 * checks that each styleable index constant points to its attr's id in its named int array, and
 * that each array has as many index constants as entries.
 */
package com.obrivio.sudoku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreUniqueWithOneTypeBytePerClass() throws Exception {
        // put returns the class that already held the byte, so a non-null result means two classes
        // share it.
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            // styleable holds int arrays and small index values, which fit neither getInt nor the
            // 0x7f top byte.
            if (type == R.styleable.class) {
                continue;
            }
            Set<Integer> seen = new HashSet<>();
            Integer typeByte = null;
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                // The unsigned shift leaves only the top byte, e.g. 0x7f030001 gives 0x7f.
                assertEquals(name + " is not 0x7fTTEEEE", 0x7f, id >>> 24);
                // Bits 16 to 23, e.g. 0x7f030001 gives type byte 0x03.
                int tt = (id >> 16) & 0xff;
                // The first field fixes the class's type byte and registers it; a class with no
                // fields registers nothing.
                if (typeByte == null) {
                    typeByte = tt;
                    assertNull(type.getSimpleName() + " shares its type byte",
                            typeOwners.put(tt, type.getSimpleName()));
                }
                assertEquals(name + " has another type byte", (int) typeByte, tt);
                assertTrue(name + " repeats an id", seen.add(id));
            }
        }
    }

    @Test
    public void styleableIndexesPointAtTheirAttrs() throws Exception {
        Map<String, Integer> indexCounts = new HashMap<>();
        for (Field field : R.styleable.class.getDeclaredFields()) {
            // Array fields are counted against in the second loop.
            if (field.getType() != int.class) {
                continue;
            }
            String name = field.getName();
            // A name such as SudokuBoardView_lineColor splits at its first underscore into the
            // array name and the attr field name.
            int split = name.indexOf('_');
            String set = name.substring(0, split);
            int[] attrs = (int[]) R.styleable.class.getField(set).get(null);
            int attr = R.attr.class.getField(name.substring(split + 1)).getInt(null);
            assertEquals(name, attr, attrs[field.getInt(null)]);
            // Counts index constants per array for the length check below.
            indexCounts.merge(set, 1, Integer::sum);
        }
        for (Field field : R.styleable.class.getDeclaredFields()) {
            if (field.getType() == int[].class) {
                int[] attrs = (int[]) field.get(null);
                assertEquals(field.getName(), attrs.length,
                        (int) indexCounts.getOrDefault(field.getName(), 0));
            }
        }
    }
}
