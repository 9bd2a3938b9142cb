// Stand-in for App Inventor's YAIL runtime, com.google.youngandroid.runtime (no registry serves
// it): what the compiled screens call to reach their components by name, coerce values to the
// blocks' types, set and get properties, call component methods and primitives, and, for the
// Companion's live (REPL) session, build components at once. Names are looked up in the current
// form's environment through the form's own procedures.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import kawa.standard.Scheme;

public class runtime extends ModuleBody implements Runnable {
    public static final runtime $instance = new runtime();
    /** (get-property component property) */
    public static final ModuleMethod get$Mnproperty = new ModuleMethod($instance, 1, "get-property", 8194);
    /** (open-another-screen name) */
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 2, "open-another-screen", 4097);
    /** The form whose environment names are looked up in. */
    public static Object $Stthis$Mnform$St;
    /** FALSE, unless the Companion runs a screen live and sets it (with $Stthis$Mnform$St). */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;

    /** The module's body: all its state is in its static fields, so there is nothing more to run. */
    @Override
    public void run() {
    }

    @Override
    public Object apply1(ModuleMethod method, Object screenName) throws Throwable {
        if (method.selector == 2) {
            ((Form) $Stthis$Mnform$St).switchForm(screenName.toString());
            return Values.empty;
        }
        return super.apply1(method, screenName);
    }

    @Override
    public Object apply2(ModuleMethod method, Object component, Object property) throws Throwable {
        if (method.selector == 1) {
            return invoke(lookupComponent(component), property.toString(), new Object[0]);
        }
        return super.apply2(method, component, property);
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    /** Ends a screen's run: outside the REPL, the form being built becomes the current one. */
    public static void initRuntime() {
        if ($Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            setThisForm();
        }
    }

    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type)
            throws Throwable {
        return invoke(lookupComponent(component), property.getName(), new Object[] {coerce(value, type)});
    }

    public static Object callComponentMethod(Object component, Symbol method, LList args, Object types)
            throws Throwable {
        return invoke(lookupComponent(component), method.getName(), coerceArgs(args, types));
    }

    public static Object callYailPrimitive(Procedure primitive, LList args, Object types, String name)
            throws Throwable {
        // name is ignored here, whereas App Inventor's call-yail-primitive names the primitive in
        // the error shown when an argument cannot be coerced.
        return primitive.applyN(coerceArgs(args, types));
    }

    /** Makes the component in its container at once: its field, its binding, then its properties. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk)
            throws Throwable {
        Object component = Invoke.make.apply2(type, lookupComponent(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
        }
        return Values.empty;
    }

    public static void addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formProcedure("add-to-form-environment").apply2(name, value);
    }

    private static Procedure formProcedure(String name) throws Throwable {
        return (Procedure) SlotGet.field.apply2($Stthis$Mnform$St, name);
    }

    /** The component bound to name in the current form, or the form itself under its own name. */
    private static Object lookupComponent(Object name) throws Throwable {
        Object component = formProcedure("lookup-in-form-environment").apply2(name, Boolean.FALSE);
        if (component == Boolean.FALSE && name == SlotGet.field.apply2($Stthis$Mnform$St, "form-name-symbol")) {
            component = $Stthis$Mnform$St;
        }
        if (component == Boolean.FALSE) {
            throw new YailRuntimeError("There is no component named " + name, "Runtime Error");
        }
        return component;
    }

    private static Object[] coerceArgs(LList args, Object types) {
        Object[] values = args.toArray();
        Object[] valueTypes = ((LList) types).toArray();
        for (int i = 0; i < values.length && i < valueTypes.length; i++) {
            values[i] = coerce(values[i], valueTypes[i]);
        }
        return values;
    }

    /** The value as the blocks' type text, number, boolean or list; any other type takes it as it is. */
    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                if (value != null) {
                    return value.toString();
                }
                break;
            case "number":
                // Only Number instances pass here, so numeric text such as "5" raises
                // YailRuntimeError, whereas App Inventor's coerce-to-number turns such text into
                // the number 5.
                if (value instanceof Number) {
                    return value;
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "list":
                if (value instanceof List) {
                    return value;
                }
                break;
            default:
                return value;
        }
        throw new YailRuntimeError("Expected a " + type + " value, got " + value, "Bad value");
    }

    /** Calls the component's method of that name that takes as many values as it is given. */
    private static Object invoke(Object component, String name, Object[] args) throws Throwable {
        for (Method method : component.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] parameters = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = toParameter(args[i], parameters[i]);
                }
                Object result;
                try {
                    result = method.invoke(component, args);
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
                if (result instanceof Boolean) {
                    // Handlers test results against Boolean.FALSE by identity.
                    return (Boolean) result ? Boolean.TRUE : Boolean.FALSE;
                }
                return method.getReturnType() == void.class ? Values.empty : result;
            }
        }
        throw new YailRuntimeError(component.getClass().getSimpleName() + " has no " + name, "Runtime Error");
    }

    private static Object toParameter(Object value, Class<?> parameter) {
        if (value instanceof Number) {
            Number number = (Number) value;
            if (parameter == int.class) {
                return number.intValue();
            } else if (parameter == float.class) {
                return number.floatValue();
            }
        }
        return parameter == String.class && value != null ? value.toString() : value;
    }
}
