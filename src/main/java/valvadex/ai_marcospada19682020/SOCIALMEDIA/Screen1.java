/*
 * Builds the app's opening menu screen on the App Inventor runtime and turns clicks on its buttons
 * and first two pictures into screen switches. run(CallContext) sets the form's properties and,
 * for each component, its container, class name, symbol and property thunk, plus each Click
 * handler and event name. When the REPL flag is set these are applied at once; otherwise they are
 * queued on the form's lists. $define calls run and then drains the queues in a fixed order:
 * register events, force deferred form properties, construct components, evaluate globals, run
 * property thunks, and call Initialize. At run time dispatchEvent finds the handler bound under
 * the component's full event name and applies it, turning failures into an alert or a
 * PermissionDenied call.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The app's first screen, a menu: every button, and the pictures Image1 and Image2, open Phone or Utility.
 * Built the same way as Phone (queues filled by run, consumed by $define).
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Holds the running instance. run clears it to null and $define sets it to this only after run
     * returns, so it is null the whole time components are being queued.
     */
    public static Screen1 Screen1;
    /**
     * Thunks dispatched through Screen1$frame. lambda$Fn1 is the null-value thunk, lambda$Fn2 the
     * form properties; from lambda$Fn3 on they come in pairs per component (odd REPL, even queued).
     */
    static ModuleMethod lambda$Fn1 = null;
    static ModuleMethod lambda$Fn10 = null;
    static ModuleMethod lambda$Fn11 = null;
    static ModuleMethod lambda$Fn12 = null;
    static ModuleMethod lambda$Fn13 = null;
    static ModuleMethod lambda$Fn14 = null;
    static ModuleMethod lambda$Fn15 = null;
    static ModuleMethod lambda$Fn16 = null;
    static ModuleMethod lambda$Fn17 = null;
    static ModuleMethod lambda$Fn18 = null;
    static ModuleMethod lambda$Fn19 = null;
    static ModuleMethod lambda$Fn2 = null;
    static ModuleMethod lambda$Fn20 = null;
    static ModuleMethod lambda$Fn21 = null;
    static ModuleMethod lambda$Fn22 = null;
    static ModuleMethod lambda$Fn23 = null;
    static ModuleMethod lambda$Fn24 = null;
    static ModuleMethod lambda$Fn25 = null;
    static ModuleMethod lambda$Fn26 = null;
    static ModuleMethod lambda$Fn27 = null;
    static ModuleMethod lambda$Fn28 = null;
    static ModuleMethod lambda$Fn29 = null;
    static ModuleMethod lambda$Fn3 = null;
    static ModuleMethod lambda$Fn30 = null;
    static ModuleMethod lambda$Fn31 = null;
    static ModuleMethod lambda$Fn32 = null;
    static ModuleMethod lambda$Fn33 = null;
    static ModuleMethod lambda$Fn34 = null;
    static ModuleMethod lambda$Fn35 = null;
    static ModuleMethod lambda$Fn36 = null;
    static ModuleMethod lambda$Fn37 = null;
    static ModuleMethod lambda$Fn38 = null;
    static ModuleMethod lambda$Fn4 = null;
    static ModuleMethod lambda$Fn5 = null;
    static ModuleMethod lambda$Fn6 = null;
    static ModuleMethod lambda$Fn7 = null;
    static ModuleMethod lambda$Fn8 = null;
    static ModuleMethod lambda$Fn9 = null;
    /**
     * Interned symbols and strings built once in the static block. Symbols name properties,
     * components, handlers and the runtime's own procedures; each FString holds a component class
     * name that $define later hands to Invoke.make.
     */
    static final SimpleSymbol Lit106;
    static final SimpleSymbol Lit105;
    static final SimpleSymbol Lit104;
    static final SimpleSymbol Lit103;
    static final SimpleSymbol Lit102;
    static final SimpleSymbol Lit101;
    static final SimpleSymbol Lit100;
    static final SimpleSymbol Lit99;
    static final SimpleSymbol Lit98;
    static final SimpleSymbol Lit97;
    static final SimpleSymbol Lit96;
    static final SimpleSymbol Lit95;
    static final SimpleSymbol Lit94;
    static final SimpleSymbol Lit93;
    static final FString Lit92;
    static final SimpleSymbol Lit91;
    static final FString Lit90;
    static final FString Lit89;
    static final SimpleSymbol Lit88;
    static final FString Lit87;
    static final FString Lit86;
    static final SimpleSymbol Lit85;
    static final FString Lit84;
    static final FString Lit83;
    static final SimpleSymbol Lit82;
    static final FString Lit81;
    static final FString Lit80;
    static final SimpleSymbol Lit79;
    static final FString Lit78;
    static final SimpleSymbol Lit77;
    static final SimpleSymbol Lit4;
    /**
     * Each PairWithPosition is a one-element list holding the text type symbol, tagged with a
     * source position. A Click handler passes it to callYailPrimitive as the list of argument
     * types for its single screen-name argument.
     */
    static final PairWithPosition Lit76;
    static final FString Lit75;
    static final SimpleSymbol Lit74;
    static final FString Lit73;
    static final SimpleSymbol Lit72;
    static final PairWithPosition Lit71;
    static final FString Lit70;
    static final SimpleSymbol Lit69;
    static final SimpleSymbol Lit68;
    static final FString Lit67;
    static final SimpleSymbol Lit66;
    static final PairWithPosition Lit65;
    static final FString Lit64;
    static final SimpleSymbol Lit63;
    static final FString Lit62;
    static final SimpleSymbol Lit61;
    static final PairWithPosition Lit60;
    static final FString Lit59;
    static final SimpleSymbol Lit58;
    static final FString Lit57;
    static final FString Lit56;
    static final SimpleSymbol Lit55;
    static final FString Lit54;
    static final FString Lit53;
    static final SimpleSymbol Lit52;
    static final FString Lit51;
    static final SimpleSymbol Lit50;
    static final PairWithPosition Lit49;
    static final FString Lit48;
    static final SimpleSymbol Lit47;
    static final FString Lit46;
    static final SimpleSymbol Lit45;
    static final PairWithPosition Lit44;
    static final FString Lit43;
    static final SimpleSymbol Lit42;
    static final FString Lit41;
    static final SimpleSymbol Lit40;
    static final PairWithPosition Lit39;
    static final FString Lit38;
    static final SimpleSymbol Lit37;
    static final FString Lit36;
    static final SimpleSymbol Lit35;
    static final PairWithPosition Lit34;
    static final FString Lit33;
    static final SimpleSymbol Lit32;
    static final FString Lit31;
    static final SimpleSymbol Lit30;
    static final PairWithPosition Lit29;
    static final FString Lit28;
    static final SimpleSymbol Lit27;
    static final FString Lit26;
    static final SimpleSymbol Lit25;
    static final SimpleSymbol Lit24;
    static final PairWithPosition Lit23;
    static final FString Lit22;
    static final SimpleSymbol Lit21;
    static final SimpleSymbol Lit20;
    static final FString Lit19;
    static final FString Lit18;
    /**
     * Lit17 is the Width value shared by VerticalArrangement1 and both horizontal rows, always
     * coerced as a number.
     */
    static final IntNum Lit17;
    static final SimpleSymbol Lit16;
    static final SimpleSymbol Lit15;
    static final IntNum Lit14;
    static final SimpleSymbol Lit13;
    static final SimpleSymbol Lit12;
    static final FString Lit11;
    static final SimpleSymbol Lit10;
    static final SimpleSymbol Lit9;
    static final SimpleSymbol Lit8;
    static final SimpleSymbol Lit7;
    static final SimpleSymbol Lit6;
    static final SimpleSymbol Lit5;
    static final SimpleSymbol Lit3;
    static final SimpleSymbol Lit2;
    static final SimpleSymbol Lit1;
    static final SimpleSymbol Lit0;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null in run and are filled by $define through SlotSet, using the
     * component's symbol as the field name. Each field name must therefore match its symbol
     * exactly: field Button4 pairs with Lit20.
     */
    public Button Button1;
    public Button Button10;
    public Button Button4;
    public Button Button6;
    public Button Button7;
    public Button Button8;
    public Button Button9;
    public Button CALL;
    public HorizontalArrangement HorizontalArrangement1;
    public HorizontalArrangement HorizontalArrangement2;
    public Image Image1;
    public Image Image2;
    public Image Image3;
    public Image Image4;
    public Image Image5;
    public Image Image6;
    public Image Image7;
    public VerticalArrangement VerticalArrangement1;
    /**
     * Queues built with cons, so the newest entry is first. $define reverses the component, global
     * and after-creation lists to restore the order run added them, but walks
     * events$Mnto$Mnregister unreversed, which only changes the order in which events are
     * registered.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component names, handler names and the form itself to their objects. dispatchEvent and
     * lookupHandler read it, and its binding for a component is what the identity check in
     * dispatchEvent compares against.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Named by appending -global-vars to the form's name, giving Screen1-global-vars. $define
     * stores each queued global here, *the-null-value* included.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for the form's runtime-callable methods, created in the constructor. Each
     * one dispatches through Screen1$frame by its selector number.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod onCreate;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    // One handler per menu entry, bound under the same names (e.g. Button4$Click).
    public final ModuleMethod Button4$Click;
    public final ModuleMethod Button10$Click;
    public final ModuleMethod Button9$Click;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod CALL$Click;
    public final ModuleMethod Button7$Click;
    public final ModuleMethod Button6$Click;
    public final ModuleMethod Button8$Click;
    public final ModuleMethod Image1$Click;
    public final ModuleMethod Image2$Click;

    static {
        // readResolve returns the interned symbol for each name, so equal names share one
        // instance. The environment lookups and the == comparisons made on symbols rely on that.
        try {
            Lit106 = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            Lit105 = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            Lit104 = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            Lit103 = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            Lit102 = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            Lit101 = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            Lit100 = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            Lit99 = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            Lit98 = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            Lit97 = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            Lit96 = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            Lit95 = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            Lit94 = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            Lit93 = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            Lit92 = new FString("com.google.appinventor.components.runtime.Image");
            Lit91 = (SimpleSymbol) new SimpleSymbol("Image7").readResolve();
            Lit90 = new FString("com.google.appinventor.components.runtime.Image");
            Lit89 = new FString("com.google.appinventor.components.runtime.Image");
            Lit88 = (SimpleSymbol) new SimpleSymbol("Image6").readResolve();
            Lit87 = new FString("com.google.appinventor.components.runtime.Image");
            Lit86 = new FString("com.google.appinventor.components.runtime.Image");
            Lit85 = (SimpleSymbol) new SimpleSymbol("Image5").readResolve();
            Lit84 = new FString("com.google.appinventor.components.runtime.Image");
            Lit83 = new FString("com.google.appinventor.components.runtime.Image");
            Lit82 = (SimpleSymbol) new SimpleSymbol("Image4").readResolve();
            Lit81 = new FString("com.google.appinventor.components.runtime.Image");
            Lit80 = new FString("com.google.appinventor.components.runtime.Image");
            Lit79 = (SimpleSymbol) new SimpleSymbol("Image3").readResolve();
            Lit78 = new FString("com.google.appinventor.components.runtime.Image");
            Lit77 = (SimpleSymbol) new SimpleSymbol("Image2$Click").readResolve();
            Lit4 = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            Lit76 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    663630);
            Lit75 = new FString("com.google.appinventor.components.runtime.Image");
            Lit74 = (SimpleSymbol) new SimpleSymbol("Image2").readResolve();
            Lit73 = new FString("com.google.appinventor.components.runtime.Image");
            Lit72 = (SimpleSymbol) new SimpleSymbol("Image1$Click").readResolve();
            Lit71 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    614478);
            Lit70 = new FString("com.google.appinventor.components.runtime.Image");
            Lit69 = (SimpleSymbol) new SimpleSymbol("Picture").readResolve();
            Lit68 = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            Lit67 = new FString("com.google.appinventor.components.runtime.Image");
            Lit66 = (SimpleSymbol) new SimpleSymbol("Button8$Click").readResolve();
            Lit65 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    565326);
            Lit64 = new FString("com.google.appinventor.components.runtime.Button");
            Lit63 = (SimpleSymbol) new SimpleSymbol("Button8").readResolve();
            Lit62 = new FString("com.google.appinventor.components.runtime.Button");
            Lit61 = (SimpleSymbol) new SimpleSymbol("Button6$Click").readResolve();
            Lit60 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    516174);
            Lit59 = new FString("com.google.appinventor.components.runtime.Button");
            Lit58 = (SimpleSymbol) new SimpleSymbol("Button6").readResolve();
            Lit57 = new FString("com.google.appinventor.components.runtime.Button");
            Lit56 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit55 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
            Lit54 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit53 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit52 = (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
            Lit51 = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            Lit50 = (SimpleSymbol) new SimpleSymbol("Button7$Click").readResolve();
            Lit49 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    409678);
            Lit48 = new FString("com.google.appinventor.components.runtime.Button");
            Lit47 = (SimpleSymbol) new SimpleSymbol("Button7").readResolve();
            Lit46 = new FString("com.google.appinventor.components.runtime.Button");
            Lit45 = (SimpleSymbol) new SimpleSymbol("CALL$Click").readResolve();
            Lit44 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    360526);
            Lit43 = new FString("com.google.appinventor.components.runtime.Button");
            Lit42 = (SimpleSymbol) new SimpleSymbol("CALL").readResolve();
            Lit41 = new FString("com.google.appinventor.components.runtime.Button");
            Lit40 = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            Lit39 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    311374);
            Lit38 = new FString("com.google.appinventor.components.runtime.Button");
            Lit37 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            Lit36 = new FString("com.google.appinventor.components.runtime.Button");
            Lit35 = (SimpleSymbol) new SimpleSymbol("Button9$Click").readResolve();
            Lit34 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    262222);
            Lit33 = new FString("com.google.appinventor.components.runtime.Button");
            Lit32 = (SimpleSymbol) new SimpleSymbol("Button9").readResolve();
            Lit31 = new FString("com.google.appinventor.components.runtime.Button");
            Lit30 = (SimpleSymbol) new SimpleSymbol("Button10$Click").readResolve();
            Lit29 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    213070);
            Lit28 = new FString("com.google.appinventor.components.runtime.Button");
            Lit27 = (SimpleSymbol) new SimpleSymbol("Button10").readResolve();
            Lit26 = new FString("com.google.appinventor.components.runtime.Button");
            Lit25 = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            Lit24 = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            Lit23 = PairWithPosition.make(Lit4, LList.Empty,
                    "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Screen1.yail",
                    163918);
            Lit22 = new FString("com.google.appinventor.components.runtime.Button");
            Lit21 = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            Lit20 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            Lit19 = new FString("com.google.appinventor.components.runtime.Button");
            Lit18 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit17 = IntNum.make(-2);
            Lit16 = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            Lit15 = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            // Same unsigned two-word colour as Phone's VerticalArrangement1.
            int[] arrangementColorWords = new int[2];
            // IntNum.make(int[]) reads the words low word first. Word 1 stays zero, and that zero
            // high word is what keeps the value from reading as negative.
            arrangementColorWords[0] = -14336;
            Lit14 = IntNum.make(arrangementColorWords);
            Lit13 = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            Lit12 = (SimpleSymbol) new SimpleSymbol("VerticalArrangement1").readResolve();
            Lit11 = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            Lit10 = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            Lit9 = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            Lit8 = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            Lit7 = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            Lit6 = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            Lit5 = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            Lit3 = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            Lit2 = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            Lit1 = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            Lit0 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            // Any failure while building the literals escapes the class initializer unchecked
            // through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    // Components in layout order; each menu entry's handler and Click event follow its component.
    public final void run(CallContext $ctx) throws Throwable {
        // Sink for values written in REPL mode. run() installs VoidConsumer here, so when the
        // screen starts normally those values are dropped.
        Consumer $result = $ctx.consumer;
        // Runs the runtime module's body so that its globals, such as the REPL flag and
        // open-another-screen, exist before this body reads them.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = Lit0;
        // The form environment is named after the form symbol, so it is called Screen1.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formName), "-global-vars");
        // stringAppend yields an FString; the null check keeps the Environment name null rather
        // than throwing if no string came back.
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        Screen1 = null;
        form$Mnname$Mnsymbol = formName;
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        // Runs the runtime body again, just before the REPL flag is tested for the first time.
        runtime.$instance.run();
        // In the REPL the form already exists, so its properties are set immediately. In a build
        // they are wrapped in a Promise on form-do-after-creation and forced in $define before any
        // component is constructed.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            SimpleSymbol textType = Lit4;
            runtime.setAndCoerceProperty$Ex(formName, Lit3, "samplewebcamera", textType);
            runtime.setAndCoerceProperty$Ex(formName, Lit5, "unspecified", textType);
            runtime.setAndCoerceProperty$Ex(formName, Lit6, Boolean.FALSE, Lit7);
            runtime.setAndCoerceProperty$Ex(formName, Lit8, "Responsive", textType);
            runtime.setAndCoerceProperty$Ex(formName, Lit9, "Classic", textType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, Lit10, "Screen1", textType), $result);
        } else {
            addToFormDoAfterCreation(new Promise(lambda$Fn2));
        }
        // Each component block clears its field, then either adds the component live inside its
        // container or queues (container, class name, symbol, thunk). Here the container is the
        // form symbol, so the column sits directly on the screen.
        VerticalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit11, Lit12, lambda$Fn3), $result);
        } else {
            addToComponents(formName, Lit18, Lit12, lambda$Fn4);
        }
        Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Container Lit12 makes Button4 a child of VerticalArrangement1, which must already
            // exist. $define builds components in queue order, so moving this block above the
            // column would look up an unbound container and pass FALSE to the constructor.
            Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit19, Lit20, lambda$Fn5), $result);
        } else {
            addToComponents(Lit12, Lit22, Lit20, lambda$Fn6);
        }
        // The handler is bound under the name Button4$Click. lookupHandler later builds that same
        // name from the strings "Button4" and "Click", so the two spellings must agree.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit24, Button4$Click);
        } else {
            addToFormEnvironment(Lit24, Button4$Click);
        }
        // In a build the (Button4 . Click) pair is only queued here. It is registered for
        // delegation in $define, after run has finished and the form's own binding exists.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4",
                    "Click");
        } else {
            addToEvents(Lit20, Lit25);
        }
        Button10 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit26, Lit27, lambda$Fn7), $result);
        } else {
            addToComponents(Lit12, Lit28, Lit27, lambda$Fn8);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit30, Button10$Click);
        } else {
            addToFormEnvironment(Lit30, Button10$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button10",
                    "Click");
        } else {
            addToEvents(Lit27, Lit25);
        }
        Button9 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit31, Lit32, lambda$Fn9), $result);
        } else {
            addToComponents(Lit12, Lit33, Lit32, lambda$Fn10);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit35, Button9$Click);
        } else {
            addToFormEnvironment(Lit35, Button9$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button9",
                    "Click");
        } else {
            addToEvents(Lit32, Lit25);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit36, Lit37, lambda$Fn11), $result);
        } else {
            addToComponents(Lit12, Lit38, Lit37, lambda$Fn12);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit40, Button1$Click);
        } else {
            addToFormEnvironment(Lit40, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1",
                    "Click");
        } else {
            addToEvents(Lit37, Lit25);
        }
        // The CALL button is queued and wired exactly like the numbered buttons. Its field and
        // symbol are both CALL.
        CALL = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit41, Lit42, lambda$Fn13), $result);
        } else {
            addToComponents(Lit12, Lit43, Lit42, lambda$Fn14);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit45, CALL$Click);
        } else {
            addToFormEnvironment(Lit45, CALL$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "CALL",
                    "Click");
        } else {
            addToEvents(Lit42, Lit25);
        }
        Button7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit12, Lit46, Lit47, lambda$Fn15), $result);
        } else {
            addToComponents(Lit12, Lit48, Lit47, lambda$Fn16);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit50, Button7$Click);
        } else {
            addToFormEnvironment(Lit50, Button7$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button7",
                    "Click");
        } else {
            addToEvents(Lit47, Lit25);
        }
        HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // HorizontalArrangement1 is attached to the form, not to the column, so it appears
            // below VerticalArrangement1.
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit51, Lit52, lambda$Fn17), $result);
        } else {
            addToComponents(formName, Lit53, Lit52, lambda$Fn18);
        }
        HorizontalArrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit54, Lit55, lambda$Fn19), $result);
        } else {
            addToComponents(formName, Lit56, Lit55, lambda$Fn20);
        }
        Button6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Lit52 places Button6 inside HorizontalArrangement1. Because the row is queued before
            // it, the row exists when $define looks it up.
            Values.writeValues(runtime.addComponentWithinRepl(Lit52, Lit57, Lit58, lambda$Fn21), $result);
        } else {
            addToComponents(Lit52, Lit59, Lit58, lambda$Fn22);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit61, Button6$Click);
        } else {
            addToFormEnvironment(Lit61, Button6$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button6",
                    "Click");
        } else {
            addToEvents(Lit58, Lit25);
        }
        Button8 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit52, Lit62, Lit63, lambda$Fn23), $result);
        } else {
            addToComponents(Lit52, Lit64, Lit63, lambda$Fn24);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit66, Button8$Click);
        } else {
            addToFormEnvironment(Lit66, Button8$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button8",
                    "Click");
        } else {
            addToEvents(Lit63, Lit25);
        }
        Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Lit55 places Image1 inside HorizontalArrangement2. Image click handlers are bound
            // and registered exactly as the buttons' are.
            Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit67, Lit68, lambda$Fn25), $result);
        } else {
            addToComponents(Lit55, Lit70, Lit68, lambda$Fn26);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit72, Image1$Click);
        } else {
            addToFormEnvironment(Lit72, Image1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image1",
                    "Click");
        } else {
            addToEvents(Lit68, Lit25);
        }
        Image2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Lit55, Lit73, Lit74, lambda$Fn27), $result);
        } else {
            addToComponents(Lit55, Lit75, Lit74, lambda$Fn28);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Lit77, Image2$Click);
        } else {
            addToFormEnvironment(Lit77, Image2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Image2",
                    "Click");
        } else {
            addToEvents(Lit74, Lit25);
        }
        Image3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Image3 through Image7 are attached directly to the form, below both rows.
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit78, Lit79, lambda$Fn29), $result);
        } else {
            addToComponents(formName, Lit80, Lit79, lambda$Fn30);
        }
        Image4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit81, Lit82, lambda$Fn31), $result);
        } else {
            addToComponents(formName, Lit83, Lit82, lambda$Fn32);
        }
        Image5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit84, Lit85, lambda$Fn33), $result);
        } else {
            addToComponents(formName, Lit86, Lit85, lambda$Fn34);
        }
        Image6 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit87, Lit88, lambda$Fn35), $result);
        } else {
            addToComponents(formName, Lit89, Lit88, lambda$Fn36);
        }
        Image7 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(formName, Lit90, Lit91, lambda$Fn37), $result);
        } else {
            addToComponents(formName, Lit92, Lit91, lambda$Fn38);
        }
        // Reached at the end of run(CallContext), which $define calls before draining the queues.
        // In a build, nothing queued above has been applied yet at this point.
        runtime.initRuntime();
    }

    /**
     * Applies the same form properties as the REPL branch of run, as a zero-argument body, and
     * returns the result of the last setting (Title).
     */
    static Object lambda3() throws Throwable {
        SimpleSymbol formName = Lit0;
        SimpleSymbol textType = Lit4;
        runtime.setAndCoerceProperty$Ex(formName, Lit3, "samplewebcamera", textType);
        runtime.setAndCoerceProperty$Ex(formName, Lit5, "unspecified", textType);
        runtime.setAndCoerceProperty$Ex(formName, Lit6, Boolean.FALSE, Lit7);
        runtime.setAndCoerceProperty$Ex(formName, Lit8, "Responsive", textType);
        runtime.setAndCoerceProperty$Ex(formName, Lit9, "Classic", textType);
        return runtime.setAndCoerceProperty$Ex(formName, Lit10, "Screen1", textType);
    }

    // The menu column: Width -2 fills the screen width.
    static Object lambda4() throws Throwable {
        SimpleSymbol componentName = Lit12;
        SimpleSymbol numberType = Lit15;
        runtime.setAndCoerceProperty$Ex(componentName, Lit13, Lit14, numberType);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit16, Lit17, numberType);
    }

    /**
     * Same body as lambda4. Changing a property in only one of the pair would make the REPL screen
     * and the built app differ.
     */
    static Object lambda5() throws Throwable {
        SimpleSymbol componentName = Lit12;
        SimpleSymbol numberType = Lit15;
        runtime.setAndCoerceProperty$Ex(componentName, Lit13, Lit14, numberType);
        return runtime.setAndCoerceProperty$Ex(componentName, Lit16, Lit17, numberType);
    }

    /**
     * Sets Button4's label: Lit21 is the Text property and Lit4 makes the value coerce as text.
     */
    static Object lambda6() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, "PHONE", Lit4);
    }

    static Object lambda7() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit20, Lit21, "PHONE", Lit4);
    }

    /**
     * Every handler has this body; only the screen name and the positioned type list differ.
     */
    public Object Button4$Click() throws Throwable {
        // Makes this form the runtime's current form before the primitive runs, so the screen
        // switch is made from Screen1.
        runtime.setThisForm();
        // callYailPrimitive receives the primitive, its argument list ("Phone"), the one-entry
        // type list from Lit23 and a label for the call. The single screen name must match a
        // screen in the app.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Phone"), Lit23,
                "open another screen");
    }

    /**
     * Labels Button10 CONTACTS.
     */
    static Object lambda8() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit21, "CONTACTS", Lit4);
    }

    static Object lambda9() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit27, Lit21, "CONTACTS", Lit4);
    }

    /**
     * CONTACTS opens Phone, the same screen as PHONE.
     */
    public Object Button10$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Phone"), Lit29,
                "open another screen");
    }

    /**
     * Labels Button9 KEYBOARD.
     */
    static Object lambda10() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit32, Lit21, "KEYBOARD", Lit4);
    }

    static Object lambda11() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit32, Lit21, "KEYBOARD", Lit4);
    }

    /**
     * KEYBOARD also opens Phone.
     */
    public Object Button9$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Phone"), Lit34,
                "open another screen");
    }

    /**
     * Labels Button1 UTILITY.
     */
    static Object lambda12() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit37, Lit21, "UTILITY", Lit4);
    }

    static Object lambda13() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit37, Lit21, "UTILITY", Lit4);
    }

    /**
     * UTILITY is the first column entry that opens Utility rather than Phone.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Utility"), Lit39,
                "open another screen");
    }

    static Object lambda14() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit42, Lit21, "CALL", Lit4);
    }

    static Object lambda15() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit42, Lit21, "CALL", Lit4);
    }

    /**
     * CALL opens Phone.
     */
    public Object CALL$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Phone"), Lit44,
                "open another screen");
    }

    static Object lambda16() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit47, Lit21, "BLUETOOTH", Lit4);
    }

    static Object lambda17() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit47, Lit21, "BLUETOOTH", Lit4);
    }

    /**
     * BLUETOOTH opens Utility.
     */
    public Object Button7$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Utility"), Lit49,
                "open another screen");
    }

    // Two rows under the column: the CONNECT/DEVICES buttons, then the Phone/Utility pictures.
    static Object lambda18() throws Throwable {
        // Gives HorizontalArrangement1 the same Width as the column (Lit17), coerced with the
        // number type Lit15.
        return runtime.setAndCoerceProperty$Ex(Lit52, Lit16, Lit17, Lit15);
    }

    static Object lambda19() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit52, Lit16, Lit17, Lit15);
    }

    static Object lambda20() throws Throwable {
        // Gives HorizontalArrangement2 the same Width.
        return runtime.setAndCoerceProperty$Ex(Lit55, Lit16, Lit17, Lit15);
    }

    static Object lambda21() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit55, Lit16, Lit17, Lit15);
    }

    static Object lambda22() throws Throwable {
        // Labels Button6 CONNECT.
        return runtime.setAndCoerceProperty$Ex(Lit58, Lit21, "CONNECT", Lit4);
    }

    static Object lambda23() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit58, Lit21, "CONNECT", Lit4);
    }

    /**
     * CONNECT opens Utility.
     */
    public Object Button6$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Utility"), Lit60,
                "open another screen");
    }

    static Object lambda24() throws Throwable {
        // Labels Button8 DEVICES.
        return runtime.setAndCoerceProperty$Ex(Lit63, Lit21, "DEVICES", Lit4);
    }

    static Object lambda25() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit63, Lit21, "DEVICES", Lit4);
    }

    /**
     * DEVICES opens Utility.
     */
    public Object Button8$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Utility"), Lit65,
                "open another screen");
    }

    static Object lambda26() throws Throwable {
        // Lit69 is the Picture property; the value is an asset name coerced as text.
        return runtime.setAndCoerceProperty$Ex(Lit68, Lit69, "phone.png", Lit4);
    }

    static Object lambda27() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit68, Lit69, "phone.png", Lit4);
    }

    /**
     * Tapping the phone.png picture opens Phone.
     */
    public Object Image1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Phone"), Lit71,
                "open another screen");
    }

    static Object lambda28() throws Throwable {
        // The asset name must match the packaged file exactly, spelling included.
        return runtime.setAndCoerceProperty$Ex(Lit74, Lit69, "bluethoot.png", Lit4);
    }

    static Object lambda29() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit74, Lit69, "bluethoot.png", Lit4);
    }

    /**
     * Tapping Image2 opens Utility.
     */
    public Object Image2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Utility"), Lit76,
                "open another screen");
    }

    // Image3..Image7 are pictures only; no events are registered for them.
    static Object lambda30() throws Throwable {
        // Image3 shows image3.png. Image4 to Image7 follow the same pattern with their own file
        // names.
        return runtime.setAndCoerceProperty$Ex(Lit79, Lit69, "image3.png", Lit4);
    }

    static Object lambda31() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit79, Lit69, "image3.png", Lit4);
    }

    static Object lambda32() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit82, Lit69, "image4.png", Lit4);
    }

    static Object lambda33() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit82, Lit69, "image4.png", Lit4);
    }

    static Object lambda34() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit85, Lit69, "image5.png", Lit4);
    }

    static Object lambda35() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit85, Lit69, "image5.png", Lit4);
    }

    static Object lambda36() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit88, Lit69, "image6.png", Lit4);
    }

    static Object lambda37() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit88, Lit69, "image6.png", Lit4);
    }

    static Object lambda38() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit91, Lit69, "image7.png", Lit4);
    }

    static Object lambda39() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Lit91, Lit69, "image7.png", Lit4);
    }

    /**
     * Returns the simple class name, for example "Button" for any Button. dispatchGenericEvent
     * builds names like any$Button$Click from it. A null argument throws NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    @Override
    public void onCreate(Bundle icicle) {
        // Classic mode is switched on before super.onCreate runs, so the Form's own setup already
        // sees it.
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(icicle);
    }

    /**
     * Empty body: the log text that callers format is discarded.
     */
    public void androidLogForm(Object message) {
    }

    public void addToFormEnvironment(Symbol name, Object object) {
        // Each ~A directive prints the matching argument in display form, in the order name,
        // environment, value.
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object));
        // put replaces any earlier binding for the same name, so adding a component or handler
        // name twice keeps the last value.
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns the default when the environment has not been created yet or the name is unbound.
     * For callers of the one-argument form, a name bound to FALSE looks the same as a missing
     * name.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        Environment environment = form$Mnenvironment;
        return (environment != null && environment.isBound(name)) ? form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment, this throws NullPointerException if form$Mnenvironment is
     * still null, that is, before run has created it.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment,
                object));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Entries are dotted pairs (component . event) read back with car and cdr. After Button4 and
     * then Button10 are added, the list is ((Button10 . Click) (Button4 . Click)).
     */
    public void addToEvents(Object component$Mnname, Object event$Mnname) {
        events$Mnto$Mnregister = lists.cons(lists.cons(component$Mnname, event$Mnname), events$Mnto$Mnregister);
    }

    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname,
            Object init$Mnthunk) {
        // Entries are four-element lists (container type name thunk). $define reads them with car,
        // cadr, caddr and cadddr, so this order must not change.
        components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname,
                init$Mnthunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        // Entries are (var thunk). $define applies the thunk with no arguments and stores the
        // result under var.
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        // The thunk here is a Promise; $define forces each one once, oldest first.
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // A null error becomes a null message; anything else is sent as its toString.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    public void processException(Object ex) {
        try {
            // Fetches and calls the exception's getMessage through Kawa's named-part lookup, so
            // any object with that method works.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Lit1));
            // Passes the message, the YailRuntimeError's own error type or "Runtime Error", and
            // "End Application" to RuntimeErrorAlert.
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable undeclared$) {
            // A failure while building the alert is rethrown unchecked.
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName,
            Object[] args) {
        // string$To$Symbol returns the interned symbol, so it is the same instance $define used
        // when it bound the component.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        // An unbound name means the form has no such component, and the branch below drops the
        // registration instead of keeping it.
        boolean boundInFormEnvironment = isBoundInFormEnvironment(registeredObject);
        boolean handled = false;
        if (boundInFormEnvironment) {
            // Identity check: the handler runs only if the bound object is this very component.
            // Another object under the same name is ignored, and handled stays false.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // makeFullEventName joins the component and event names into the handler name,
                // which for "Button4" and "Click" must equal Lit24. An unbound name yields FALSE,
                // and applying FALSE fails and is routed to processException.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's arguments become a Scheme list; a Click has none, so the handler
                    // is applied to the empty list.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    // Set only when the handler returns normally.
                    handled = true;
                } catch (StopBlocksExecution execution) {
                } catch (PermissionException exception) {
                    // A StopBlocksExecution (caught above) ends the handler quietly with handled
                    // still false. A PermissionException prints a trace; only the form's own
                    // PermissionNeeded event becomes an alert, and every other goes to
                    // PermissionDenied with the permission named by the exception.
                    exception.printStackTrace();
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                } catch (Throwable exception) {
                    // Any other failure is logged and shown through processException, and handled
                    // stays false.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                }
            }
        } else {
            // Drops the delegation for this component and event, so later events of that kind from
            // it are no longer routed here.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled,
            Object[] args) {
        // Generic handlers are named any$<class>$<event>, for example any$Button$Click for
        // Button4. run binds no such names, so unless one is added later the lookup returns FALSE
        // and nothing runs.
        SimpleSymbol handler$Mnsymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(componentObject),
                "$", eventName));
        Object handler = lookupInFormEnvironment(handler$Mnsymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler gets the component, then the notAlreadyHandled flag as a Scheme
                // boolean, then the event's own arguments.
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution execution) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    public Object lookupHandler(Object componentName, Object eventName) {
        // Converts both names with toString, keeping nulls as null, before building the full event
        // name and looking it up with FALSE as the default.
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null
                ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    @Override
    public void $define() {
        try {
            // Makes Scheme the default Kawa language before run, for the apply calls and thunks
            // evaluated during run and the passes below.
            Language.setDefaults(Scheme.getInstance());
            try {
                // run fills the queues. An exception there is shown, but $define continues and
                // works with whatever was queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The static instance is set only after run has returned.
            Screen1 = this;
            // Binds the form itself under Screen1, the container symbol of every top-level
            // component. Without this binding, each lookup of that container would return FALSE.
            addToFormEnvironment(Lit0, this);
            Pair eventPair;
            // Walks the event pairs newest first, without reversing, and registers each (component
            // . event) with the dispatcher.
            for (Object rest = events$Mnto$Mnregister; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    // An improper list surfaces as a WrongType error instead of a
                    // ClassCastException.
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object event$Mninfo = eventPair.getCar();
                Object componentName = lists.car.apply1(event$Mninfo);
                String componentNameText = componentName == null ? null : componentName.toString();
                Object eventName = lists.cdr.apply1(event$Mninfo);
                EventDispatcher.registerEventForDelegation(this, componentNameText,
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed once and reused by the three component passes, so each pass sees
                // components in the order run queued them: containers before their children.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Because cons puts this entry first and the list is reversed later,
                // *the-null-value* is evaluated after every global run queued.
                addToGlobalVars(Lit2, lambda$Fn1);
                Pair thunkPair;
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty;
                        rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forcing the Promises applies the form properties before any component is
                    // constructed.
                    misc.force(thunkPair.getCar());
                }
                Pair componentPair;
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = componentPair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    Object component$Mntype = lists.cadr.apply1(component$Mninfo);
                    Object containerName = lists.car.apply1(component$Mninfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // For Button4 the container is VerticalArrangement1, created earlier in this
                    // same loop. A container that is not bound yields FALSE.
                    Object component$Mncontainer = lookupInFormEnvironment(containerSymbol);
                    // Invoke.make instantiates the class named by the FString, passing the
                    // container to the constructor.
                    Object component$Mnobject = Invoke.make.apply2(component$Mntype, component$Mncontainer);
                    // Stores the new object in the public field of the same name, for example
                    // field Button4.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, component$Mnobject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) component$Mnname;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, component$Mnname);
                    }
                    // Binding the name lets later children find this object as their container and
                    // lets dispatchEvent's identity check match it.
                    addToFormEnvironment(componentSymbol, component$Mnobject);
                }
                Object var$Mnval$Mnpairs = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = var$Mnval$Mnpairs; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object var$Mnval = varPair.getCar();
                    Object var = lists.car.apply1(var$Mnval);
                    Object val$Mnthunk = lists.cadr.apply1(var$Mnval);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Each global's thunk is applied with no arguments, and its result is stored
                    // in the global-var environment.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(val$Mnthunk));
                }
                Pair initPair;
                // Property thunks run only after every component exists, so a thunk may refer to
                // any component. A FALSE thunk is skipped.
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initPair.getCar();
                    Object init$Mnthunk = lists.cadddr.apply1(component$Mninfo);
                    if (init$Mnthunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init$Mnthunk);
                    }
                }
                Pair initializePair;
                for (Object rest = components; rest != LList.Empty; rest = initializePair.getCdr()) {
                    try {
                        initializePair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object component$Mninfo = initializePair.getCar();
                    Object component$Mnname = lists.caddr.apply1(component$Mninfo);
                    // Each component's field is read back by name and passed to callInitialize, in
                    // queue order.
                    callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            } catch (YailRuntimeError exception) {
                // Only a YailRuntimeError from the queue passes becomes an alert here. Any other
                // throwable leaves $define unchecked through rethrow$.
                processException(exception);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Turns each argument symbol into a string, collecting them newest first, then reverses the
     * list and appends the strings into one interned symbol. For example Button4 and $Click give
     * Button4$Click. A non-symbol argument raises WrongType naming symbol->string.
     */
    public static SimpleSymbol lambda1symbolAppend$V(Object[] argsArray) throws Throwable {
        LList symbols = LList.makeList(argsArray, 0);
        Object result = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            Pair pair;
            try {
                pair = (Pair) rest;
            } catch (ClassCastException e) {
                throw new WrongType(e, "arg0", -2, rest);
            }
            rest = pair.getCdr();
            Object car = pair.getCar();
            Symbol symbol;
            try {
                symbol = (Symbol) car;
            } catch (ClassCastException e) {
                throw new WrongType(e, "symbol->string", 1, car);
            }
            // Prepending and then reversing once in place keeps the loop linear in the number of
            // symbols.
            result = Pair.make(misc.symbol$To$String(symbol), result);
        }
        Object appended = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(result));
        CharSequence sequence;
        try {
            sequence = (CharSequence) appended;
        } catch (ClassCastException e) {
            throw new WrongType(e, "string->symbol", 1, appended);
        }
        return misc.string$To$Symbol(sequence);
    }

    static Object lambda2() {
        return null;
    }

    /**
     * Selectors follow Screen1$frame: 21 on, each component's REPL and queued thunks, then its handler.
     */
    public Screen1() {
        // Registers this instance with Kawa's module registry before its procedures are created.
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        // The frame dispatches every selector back to this instance through $main, so this must be
        // set before any ModuleMethod below is called.
        frame.$main = this;
        // The last argument packs the argument count as min plus max times 4096, so 4097 takes
        // exactly one argument and 16388 exactly four.
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, Lit93, 4097);
        onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 3, Lit94, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, Lit95, 8194);
        // 8193 allows one or two arguments, matching both overloads of lookupInFormEnvironment.
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Lit96, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, Lit97, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, Lit98, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 9, Lit99, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 10, Lit100, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, Lit101, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, Lit102, 4097);
        send$Mnerror = new ModuleMethod(frame, 13, Lit103, 4097);
        process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 15, Lit104, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 16, Lit105, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 17, Lit106, 8194);
        // A zero-argument procedure with no name; the source-location property is attached to it.
        ModuleMethod nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime17162746080870568969.scm:634");
        lambda$Fn1 = nullValueThunk;
        $define = new ModuleMethod(frame, 19, "$define", 0);
        lambda$Fn2 = new ModuleMethod(frame, 20, null, 0);
        lambda$Fn3 = new ModuleMethod(frame, 21, null, 0);
        lambda$Fn4 = new ModuleMethod(frame, 22, null, 0);
        lambda$Fn5 = new ModuleMethod(frame, 23, null, 0);
        lambda$Fn6 = new ModuleMethod(frame, 24, null, 0);
        // Handlers are named with the same symbols they are bound under, so a printed procedure
        // shows Button4$Click.
        Button4$Click = new ModuleMethod(frame, 25, Lit24, 0);
        lambda$Fn7 = new ModuleMethod(frame, 26, null, 0);
        lambda$Fn8 = new ModuleMethod(frame, 27, null, 0);
        Button10$Click = new ModuleMethod(frame, 28, Lit30, 0);
        lambda$Fn9 = new ModuleMethod(frame, 29, null, 0);
        lambda$Fn10 = new ModuleMethod(frame, 30, null, 0);
        Button9$Click = new ModuleMethod(frame, 31, Lit35, 0);
        lambda$Fn11 = new ModuleMethod(frame, 32, null, 0);
        lambda$Fn12 = new ModuleMethod(frame, 33, null, 0);
        Button1$Click = new ModuleMethod(frame, 34, Lit40, 0);
        lambda$Fn13 = new ModuleMethod(frame, 35, null, 0);
        lambda$Fn14 = new ModuleMethod(frame, 36, null, 0);
        CALL$Click = new ModuleMethod(frame, 37, Lit45, 0);
        lambda$Fn15 = new ModuleMethod(frame, 38, null, 0);
        lambda$Fn16 = new ModuleMethod(frame, 39, null, 0);
        Button7$Click = new ModuleMethod(frame, 40, Lit50, 0);
        lambda$Fn17 = new ModuleMethod(frame, 41, null, 0);
        lambda$Fn18 = new ModuleMethod(frame, 42, null, 0);
        lambda$Fn19 = new ModuleMethod(frame, 43, null, 0);
        lambda$Fn20 = new ModuleMethod(frame, 44, null, 0);
        lambda$Fn21 = new ModuleMethod(frame, 45, null, 0);
        lambda$Fn22 = new ModuleMethod(frame, 46, null, 0);
        Button6$Click = new ModuleMethod(frame, 47, Lit61, 0);
        lambda$Fn23 = new ModuleMethod(frame, 48, null, 0);
        lambda$Fn24 = new ModuleMethod(frame, 49, null, 0);
        Button8$Click = new ModuleMethod(frame, 50, Lit66, 0);
        lambda$Fn25 = new ModuleMethod(frame, 51, null, 0);
        lambda$Fn26 = new ModuleMethod(frame, 52, null, 0);
        Image1$Click = new ModuleMethod(frame, 53, Lit72, 0);
        lambda$Fn27 = new ModuleMethod(frame, 54, null, 0);
        lambda$Fn28 = new ModuleMethod(frame, 55, null, 0);
        Image2$Click = new ModuleMethod(frame, 56, Lit77, 0);
        lambda$Fn29 = new ModuleMethod(frame, 57, null, 0);
        lambda$Fn30 = new ModuleMethod(frame, 58, null, 0);
        lambda$Fn31 = new ModuleMethod(frame, 59, null, 0);
        lambda$Fn32 = new ModuleMethod(frame, 60, null, 0);
        lambda$Fn33 = new ModuleMethod(frame, 61, null, 0);
        lambda$Fn34 = new ModuleMethod(frame, 62, null, 0);
        lambda$Fn35 = new ModuleMethod(frame, 63, null, 0);
        lambda$Fn36 = new ModuleMethod(frame, 64, null, 0);
        lambda$Fn37 = new ModuleMethod(frame, 65, null, 0);
        lambda$Fn38 = new ModuleMethod(frame, 66, null, 0);
    }

    public Object lookupInFormEnvironment(Symbol symbol) {
        // The FALSE default is the value that dispatchEvent and dispatchGenericEvent test against
        // when no binding exists.
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer saveConsumer = $ctx.consumer;
        // Swaps in VoidConsumer so the values written in REPL mode are discarded. runCleanup
        // receives the saved consumer along with any failure caught from run.
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex;
        try {
            run($ctx);
            $ex = null;
        } catch (Throwable ex) {
            $ex = ex;
        }
        ModuleBody.runCleanup($ctx, $ex, saveConsumer);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        // The generic cast lets a checked Throwable leave as if it were unchecked. The
        // RuntimeException return type is never produced; callers write throw rethrow$(...) only
        // so the compiler's flow analysis is satisfied.
        throw (T) thrown;
    }
}
