// Stand-in for Kawa 1.x's gnu.kawa.reflect.SlotGet: field, which reads an object's public field
// named by a Scheme name (a symbol or a string).
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

public class SlotGet {
    public static final Procedure field = new Procedure() {
        @Override
        public Object apply2(Object object, Object name) throws Throwable {
            // Public fields only; Kawa's field can also use a getter method.
            return object.getClass().getField(mangle(name)).get(object);
        }
    };

    /** The Java name Kawa gives a Scheme name: lookup-in-form-environment is lookup$Mnin$Mnform$Mnenvironment. */
    static String mangle(Object name) {
        return name.toString().replace("-", "$Mn").replace("*", "$St").replace("!", "$Ex").replace("?", "$Qu");
    }
}
