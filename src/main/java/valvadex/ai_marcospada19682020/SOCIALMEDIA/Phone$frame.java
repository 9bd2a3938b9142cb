/*
 * Routes calls on the Scheme procedure objects that Phone creates to Phone's Java methods,
 * choosing the method by each ModuleMethod's selector number. For a call with N arguments, matchN
 * checks the argument types. On success it stores the arguments, the procedure and the argument
 * count in the CallContext and returns 0. applyN then casts the arguments and invokes the matching
 * method on $main. Both halves must keep the selector numbers that the Phone constructor gives
 * each ModuleMethod, and any selector a switch does not list falls through to the ModuleBody
 * default.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Phone$frame extends ModuleBody {
    /**
     * The Phone instance whose methods every case calls; the Phone constructor sets it right after
     * building this frame and before creating any ModuleMethod on it.
     */
    Phone $main;

    @Override
    public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
        // One-argument calls. Selector 5 appears here and again in apply2 because
        // lookup-in-form-environment accepts one or two arguments, and the one-argument form falls
        // back to Boolean.FALSE as the default.
        switch (moduleMethod.selector) {
            case 1:
                return $main.getSimpleName(obj);
            case 2: {
                Bundle bundle;
                try {
                    // A failed cast is rethrown as WrongType carrying the Scheme procedure name
                    // and argument position 1, so the error names the procedure rather than
                    // surfacing as a bare ClassCastException.
                    bundle = (Bundle) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "onCreate", 1, obj);
                }
                $main.onCreate(bundle);
                // Void Java methods answer Values.empty, the no-values result, instead of null.
                return Values.empty;
            }
            case 3:
                $main.androidLogForm(obj);
                return Values.empty;
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return $main.lookupInFormEnvironment(symbol);
            }
            case 7: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, obj);
                }
                // The Java boolean is boxed to the shared Boolean.TRUE/Boolean.FALSE constants,
                // because Phone's own code tests truth by comparing against the Boolean.FALSE
                // object.
                return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 12:
                $main.addToFormDoAfterCreation(obj);
                return Values.empty;
            case 13:
                $main.sendError(obj);
                return Values.empty;
            case 14:
                // processException takes a plain Object here; match1 has already turned away any
                // value that is not a Throwable for this selector.
                $main.processException(obj);
                return Values.empty;
            default:
                return super.apply1(moduleMethod, obj);
        }
    }

    @Override
    public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
        // On a fit this returns 0 and fills callContext; on a type mismatch it returns -786431 and
        // leaves callContext alone. Selectors 1, 3, 12 and 13 accept any object, so they always
        // match.
        switch (moduleMethod.selector) {
            case 1:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                // pc records how many arguments were stored, here one.
                callContext.pc = 1;
                return 0;
            case 2:
                if (!(obj instanceof Bundle)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 3:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 7:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 12:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 13:
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            case 14:
                // process-exception only matches a Throwable, although apply1 forwards the value
                // as an Object without casting.
                if (!(obj instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            default:
                return super.match1(moduleMethod, obj, callContext);
        }
    }

    @Override
    public Object apply2(ModuleMethod moduleMethod, Object obj, Object obj2) throws Throwable {
        // Two-argument calls; only the first argument is ever cast, always to Symbol, for
        // selectors 4, 5 and 8.
        switch (moduleMethod.selector) {
            case 4: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, obj);
                }
                $main.addToFormEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 5: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, obj);
                }
                return $main.lookupInFormEnvironment(symbol, obj2);
            }
            case 8: {
                Symbol symbol;
                try {
                    symbol = (Symbol) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, obj);
                }
                $main.addToGlobalVarEnvironment(symbol, obj2);
                return Values.empty;
            }
            case 9:
                $main.addToEvents(obj, obj2);
                return Values.empty;
            case 11:
                $main.addToGlobalVars(obj, obj2);
                return Values.empty;
            case 17:
                // Returns the handler bound for the component/event pair, or Boolean.FALSE when
                // nothing is bound.
                return $main.lookupHandler(obj, obj2);
            default:
                return super.apply2(moduleMethod, obj, obj2);
        }
    }

    @Override
    public int match2(ModuleMethod moduleMethod, Object obj, Object obj2, CallContext callContext) {
        // Only the first argument is type-checked, and only for selectors 4, 5 and 8, which need a
        // Symbol. Selectors 9, 11 and 17 take any pair of objects. pc = 2 records two stored
        // arguments.
        switch (moduleMethod.selector) {
            case 4:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 5:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 8:
                if (!(obj instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 9:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 11:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            case 17:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            default:
                return super.match2(moduleMethod, obj, obj2, callContext);
        }
    }

    @Override
    public Object apply4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4)
            throws Throwable {
        // Four-argument calls. dispatchEvent casts each argument separately, so WrongType reports
        // the exact failing position: a String where the Component belongs fails at 1, an Integer
        // as event name fails at 3.
        switch (moduleMethod.selector) {
            case 10:
                $main.addToComponents(obj, obj2, obj3, obj4);
                return Values.empty;
            case 15: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, obj);
                }
                String componentName;
                try {
                    componentName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, obj2);
                }
                String eventName;
                try {
                    eventName = (String) obj3;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, obj3);
                }
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, obj4);
                }
                return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 16: {
                Component component;
                try {
                    component = (Component) obj;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 1, obj);
                }
                String eventName;
                try {
                    eventName = (String) obj2;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 2, obj2);
                }
                // Scheme truth: only the Boolean.FALSE object yields false, so Boolean.TRUE, null
                // or any other value passed third gives true. No cast happens here, which is why
                // no WrongType uses position 3.
                boolean notAlreadyHandled = obj3 != Boolean.FALSE;
                Object[] args;
                try {
                    args = (Object[]) obj4;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchGenericEvent", 4, obj4);
                }
                $main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                return Values.empty;
            }
            default:
                return super.apply4(moduleMethod, obj, obj2, obj3, obj4);
        }
    }

    @Override
    public int match4(ModuleMethod moduleMethod, Object obj, Object obj2, Object obj3, Object obj4,
            CallContext callContext) {
        // Arguments are tested left to right and each is stored as soon as it passes, so when a
        // later one fails the earlier values are already written into callContext. The failure
        // code grows by one per position, from -786431 for the first argument to -786428 for the
        // fourth.
        switch (moduleMethod.selector) {
            case 10:
                callContext.value1 = obj;
                callContext.value2 = obj2;
                callContext.value3 = obj3;
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 15:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                if (!(obj4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            case 16:
                if (!(obj instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = obj;
                if (!(obj2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = obj2;
                if (!(obj3 instanceof Boolean)) {
                    return -786429;
                }
                callContext.value3 = obj3;
                // For dispatchGenericEvent the fourth argument is stored unchecked; apply4 still
                // casts it to Object[] and reports position 4 through WrongType if that cast
                // fails.
                callContext.value4 = obj4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            default:
                return super.match4(moduleMethod, obj, obj2, obj3, obj4, callContext);
        }
    }

    @Override
    public Object apply0(ModuleMethod moduleMethod) throws Throwable {
        // Zero-argument calls: the thunks held in Phone's lambda$Fn fields, $define, and the event
        // handlers. Static lambdaN bodies are called on the Phone class, while handlers and
        // $define run on $main. Selector 18 is lambda$Fn1 and returns null; selectors 20 to 40
        // that are not handlers are the property thunks, numbered in the same order the
        // constructor creates them.
        switch (moduleMethod.selector) {
            case 18:
                return Phone.lambda2();
            case 19:
                $main.$define();
                return Values.empty;
            case 20:
                return Phone.lambda3();
            case 21:
                return Phone.lambda4();
            case 22:
                return Phone.lambda5();
            case 23:
                return $main.Button1$Click();
            case 24:
                return Phone.lambda6();
            case 25:
                return Phone.lambda7();
            case 26:
                return Phone.lambda8();
            case 27:
                return Phone.lambda9();
            case 28:
                return $main.CALLINGPHONE$Click();
            case 29:
                return Phone.lambda10();
            case 30:
                return Phone.lambda11();
            case 31:
                return Phone.lambda12();
            case 32:
                return Phone.lambda13();
            case 33:
                return Phone.lambda14();
            case 34:
                return Phone.lambda15();
            case 35:
                return $main.Button2$Click();
            case 36:
                return Phone.lambda16();
            case 37:
                return Phone.lambda17();
            case 38:
                return $main.PhoneNumberPicker1$AfterPicking();
            case 39:
                return Phone.lambda18();
            case 40:
                return Phone.lambda19();
            case 41:
                return $main.Button3$Click();
            default:
                return super.apply0(moduleMethod);
        }
    }

    @Override
    public int match0(ModuleMethod moduleMethod, CallContext callContext) {
        // With no arguments there is nothing to type-check, so every listed selector matches; pc =
        // 0 records an empty argument list.
        switch (moduleMethod.selector) {
            case 18:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 19:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            case 29:
            case 30:
            case 31:
            case 32:
            case 33:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            default:
                return super.match0(moduleMethod, callContext);
        }
    }
}
