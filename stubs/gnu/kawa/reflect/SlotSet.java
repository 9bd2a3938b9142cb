// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotSet: set-field!, which sets an object's public
// field named by a Scheme name (a symbol or a string).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import gnu.mapping.Values;

public class SlotSet {
    public static final Procedure set$Mnfield$Ex = new Procedure() {
        @Override
        public Object apply3(Object object, Object name, Object value) throws Throwable {
            // Public fields only; Kawa's set-field! can also call a setter.
            object.getClass().getField(SlotGet.mangle(name)).set(object, value);
            return Values.empty;
        }
    };
}
