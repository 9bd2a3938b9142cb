/*
 * Builds one App Inventor screen as a Form subclass that runs on the Kawa Scheme runtime. $define
 * calls run(), which resets the per-form state and, outside the REPL, only queues work: property
 * thunks go to form-do-after-creation, component specs to components-to-create, handlers into the
 * form environment and (component . event) pairs to events-to-register. $define then drains those
 * lists in a fixed order: it registers events, forces deferred thunks, constructs components,
 * creates globals, applies property thunks and initializes components. At run time dispatchEvent
 * finds a handler by name in the form environment and applies it. The handlers connect and
 * disconnect a Bluetooth client, speak feedback and swap which of ListPicker1 and Button1 is
 * visible.
 */
package valvadex.ai_marcospada19682020.SOCIALMEDIA;

import android.os.Bundle;

import com.google.appinventor.components.runtime.AppInventorCompatActivity;
import com.google.appinventor.components.runtime.BluetoothClient;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.ListPicker;
import com.google.appinventor.components.runtime.TextToSpeech;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Doubles as the Runnable whose run() queues the screen's setup; the Kawa-facing ModuleMethod
 * fields below wrap its methods so Scheme code can call them through UtilityFrame.
 */
public class Utility extends Form implements Runnable {
    /**
     * Cleared to null at the start of run() and set to this in $define only after run() returns,
     * so it is null while setup is still being queued.
     */
    public static Utility Utility;
    /**
     * Zero-argument procedures created in the constructor with selectors 18, 20–22, 25–26 and
     * 28–29; UtilityFrame.apply0 maps each selector to the static method of the matching name.
     * Being static, they are replaced whenever another Utility is constructed.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod listPicker1PropertiesThunk = null;
    /**
     * The ...Thunk2 variants are queued with addToComponents in the built app, and the plain ones
     * go to runtime.addComponentWithinRepl; each pair calls methods that set identical values.
     */
    static ModuleMethod listPicker1PropertiesThunk2 = null;
    static ModuleMethod button2PropertiesThunk = null;
    static ModuleMethod button2PropertiesThunk2 = null;
    static ModuleMethod button1PropertiesThunk = null;
    static ModuleMethod button1PropertiesThunk2 = null;
    /**
     * readResolve returns the shared interned symbol for each name, so these compare identical to
     * the symbols the runtime and the form environment use; environment lookups and dispatch rely
     * on that identity.
     */
    static final SimpleSymbol LOOKUP_HANDLER_SYMBOL;
    static final SimpleSymbol DISPATCH_GENERIC_EVENT_SYMBOL;
    static final SimpleSymbol DISPATCH_EVENT_SYMBOL;
    static final SimpleSymbol SEND_ERROR_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS_SYMBOL;
    static final SimpleSymbol ADD_TO_COMPONENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_EVENTS_SYMBOL;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT_SYMBOL;
    static final SimpleSymbol ANDROID_LOG_FORM_SYMBOL;
    static final SimpleSymbol GET_SIMPLE_NAME_SYMBOL;
    /**
     * Fully qualified component class names. In the built app $define hands the _2 variants to
     * Invoke.make, which constructs the named class with the container as its argument; the plain
     * variants go to the REPL path.
     */
    static final FString TEXTTOSPEECH_CLASS_NAME_2;
    static final FString TEXTTOSPEECH_CLASS_NAME;
    static final FString BLUETOOTH_CLASS_NAME_2;
    static final FString BLUETOOTH_CLASS_NAME;
    static final SimpleSymbol BUTTON1_CLICK_SYMBOL;
    static final SimpleSymbol TEXT_SYMBOL;
    /**
     * Location markers passed to the runtime call each one is named after; they are built in the
     * static initializer.
     */
    static final PairWithPosition DISCONNECTED_LOCATION;
    static final SimpleSymbol DISCONNECT_SYMBOL;
    static final FString BUTTON1_CLASS_NAME_2;
    static final IntNum INT_220;
    static final IntNum INT_1;
    static final SimpleSymbol SHAPE_SYMBOL;
    static final IntNum INT_30;
    static final IntNum BUTTON_COLOR_VALUE;
    static final FString BUTTON1_CLASS_NAME;
    static final SimpleSymbol CLICK_SYMBOL;
    static final SimpleSymbol BUTTON2_CLICK_SYMBOL;
    static final PairWithPosition OPEN_SCREEN_LOCATION;
    static final FString BUTTON2_CLASS_NAME_2;
    static final SimpleSymbol BUTTON2_SYMBOL;
    static final FString BUTTON2_CLASS_NAME;
    static final FString IMAGE_CLASS_NAME_2;
    static final SimpleSymbol IMAGE1_SYMBOL;
    static final FString IMAGE_CLASS_NAME;
    static final SimpleSymbol AFTER_PICKING_SYMBOL;
    static final SimpleSymbol LISTPICKER1_AFTER_PICKING_SYMBOL;
    static final SimpleSymbol BUTTON1_SYMBOL;
    static final SimpleSymbol VISIBLE_SYMBOL;
    static final PairWithPosition SPEAK_LOCATION;
    static final SimpleSymbol SPEAK_SYMBOL;
    static final SimpleSymbol TEXTTOSPEECH1_SYMBOL;
    static final SimpleSymbol IS_CONNECTED_SYMBOL;
    static final PairWithPosition CONNECT_LOCATION;
    static final SimpleSymbol CONNECT_SYMBOL;
    static final SimpleSymbol SELECTION_SYMBOL;
    static final SimpleSymbol BEFORE_PICKING_SYMBOL;
    static final SimpleSymbol LISTPICKER1_BEFORE_PICKING_SYMBOL;
    static final SimpleSymbol LIST_SYMBOL;
    static final SimpleSymbol ADDRESSES_AND_NAMES_SYMBOL;
    static final SimpleSymbol BLUETOOTH_CLIENT1_SYMBOL;
    static final SimpleSymbol ELEMENTS_SYMBOL;
    static final FString LISTPICKER_CLASS_NAME_2;
    static final SimpleSymbol WIDTH_SYMBOL;
    static final SimpleSymbol TEXT_PROPERTY_SYMBOL;
    static final SimpleSymbol IMAGE_SYMBOL;
    static final IntNum INT_230;
    static final SimpleSymbol HEIGHT_SYMBOL;
    static final IntNum INT_25;
    static final SimpleSymbol FONT_SIZE_SYMBOL;
    static final SimpleSymbol FONT_BOLD_SYMBOL;
    static final IntNum BLACK_COLOR_VALUE;
    static final SimpleSymbol LISTPICKER1_SYMBOL;
    static final FString LISTPICKER_CLASS_NAME;
    static final SimpleSymbol TITLE_SYMBOL;
    static final SimpleSymbol THEME_SYMBOL;
    static final SimpleSymbol SIZING_SYMBOL;
    static final SimpleSymbol SHOW_LISTS_AS_JSON_SYMBOL;
    static final SimpleSymbol BOOLEAN_SYMBOL;
    static final SimpleSymbol SCROLLABLE_SYMBOL;
    static final SimpleSymbol SCREEN_ORIENTATION_SYMBOL;
    static final IntNum BACKGROUND_COLOR_VALUE;
    static final SimpleSymbol BACKGROUND_COLOR_SYMBOL;
    static final SimpleSymbol APP_NAME_SYMBOL;
    static final SimpleSymbol NUMBER_SYMBOL;
    static final IntNum INT_3;
    static final SimpleSymbol ALIGN_HORIZONTAL_SYMBOL;
    static final SimpleSymbol NULL_VALUE_SYMBOL;
    static final SimpleSymbol GET_MESSAGE_SYMBOL;
    static final SimpleSymbol UTILITY_SYMBOL;
    /**
     * Scheme-callable wrappers around this instance's methods. Each carries a selector that
     * UtilityFrame switches on, so a selector set in the constructor and the case handling it
     * there must change together.
     */
    public final ModuleMethod $define;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod ListPicker1$AfterPicking;
    public final ModuleMethod ListPicker1$BeforePicking;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod onCreate;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod send$Mnerror;
    /**
     * Filled by reflection in $define (SlotSet by name), so each field name must equal the
     * component symbol passed to addToComponents; they stay null until that pass runs.
     */
    public BluetoothClient BluetoothClient1 = null;
    public Button Button1 = null;
    public Button Button2 = null;
    public Image Image1 = null;
    public ListPicker ListPicker1 = null;
    public TextToSpeech TextToSpeech1 = null;
    public Boolean $Stdebug$Mnform$St = null;
    /**
     * Binds handler names such as Button1$Click, the component objects and the form itself under
     * their symbols; each run() replaces it with a fresh Environment.
     */
    public Environment form$Mnenvironment = null;
    public Environment global$Mnvar$Mnenvironment = null;
    public Symbol form$Mnname$Mnsymbol = null;
    /**
     * All four queues grow by consing at the front, so they hold entries newest first; $define
     * reverses the component, after-creation and global queues before use but registers events in
     * stored order.
     */
    public LList events$Mnto$Mnregister = null;
    public LList components$Mnto$Mncreate = null;
    public LList global$Mnvars$Mnto$Mncreate = null;
    public LList form$Mndo$Mnafter$Mncreation = null;

    static {
        // Any Throwable from building the constants leaves the static initializer through rethrow.
        try {
            LOOKUP_HANDLER_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_GENERIC_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            DISPATCH_EVENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SEND_ERROR_SYMBOL = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT_SYMBOL = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM_SYMBOL = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            GET_SIMPLE_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            TEXTTOSPEECH_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            TEXTTOSPEECH_CLASS_NAME = new FString("com.google.appinventor.components.runtime.TextToSpeech");
            BLUETOOTH_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            BLUETOOTH_CLASS_NAME = new FString("com.google.appinventor.components.runtime.BluetoothClient");
            BUTTON1_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            TEXT_SYMBOL = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // Each location is a one-element list holding the text symbol, tagged with a source
            // file name and a packed position number.
            DISCONNECTED_LOCATION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Utility.yail", 327845);
            DISCONNECT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Disconnect").readResolve();
            BUTTON1_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.Button");
            INT_220 = IntNum.make(220);
            INT_1 = IntNum.make(1);
            SHAPE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Shape").readResolve();
            INT_30 = IntNum.make(30);
            BUTTON_COLOR_VALUE = IntNum.make(new int[]{-20561, 0});
            BUTTON1_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            BUTTON2_CLICK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            OPEN_SCREEN_LOCATION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Utility.yail", 233550);
            BUTTON2_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.Button");
            BUTTON2_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            BUTTON2_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Button");
            IMAGE_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.Image");
            IMAGE1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Image1").readResolve();
            IMAGE_CLASS_NAME = new FString("com.google.appinventor.components.runtime.Image");
            AFTER_PICKING_SYMBOL = (SimpleSymbol) new SimpleSymbol("AfterPicking").readResolve();
            LISTPICKER1_AFTER_PICKING_SYMBOL = (SimpleSymbol) new SimpleSymbol("ListPicker1$AfterPicking").readResolve();
            BUTTON1_SYMBOL = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            VISIBLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Visible").readResolve();
            SPEAK_LOCATION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Utility.yail", 176444);
            SPEAK_SYMBOL = (SimpleSymbol) new SimpleSymbol("Speak").readResolve();
            TEXTTOSPEECH1_SYMBOL = (SimpleSymbol) new SimpleSymbol("TextToSpeech1").readResolve();
            IS_CONNECTED_SYMBOL = (SimpleSymbol) new SimpleSymbol("IsConnected").readResolve();
            CONNECT_LOCATION = PairWithPosition.make(TEXT_SYMBOL, LList.Empty, "/tmp/1713811116786_0.9104798423646095-0/youngandroidproject/../src/valvadex/ai_exampleuser/SOCIALMEDIA/Utility.yail", 176294);
            CONNECT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Connect").readResolve();
            SELECTION_SYMBOL = (SimpleSymbol) new SimpleSymbol("Selection").readResolve();
            BEFORE_PICKING_SYMBOL = (SimpleSymbol) new SimpleSymbol("BeforePicking").readResolve();
            LISTPICKER1_BEFORE_PICKING_SYMBOL = (SimpleSymbol) new SimpleSymbol("ListPicker1$BeforePicking").readResolve();
            LIST_SYMBOL = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            ADDRESSES_AND_NAMES_SYMBOL = (SimpleSymbol) new SimpleSymbol("AddressesAndNames").readResolve();
            BLUETOOTH_CLIENT1_SYMBOL = (SimpleSymbol) new SimpleSymbol("BluetoothClient1").readResolve();
            ELEMENTS_SYMBOL = (SimpleSymbol) new SimpleSymbol("Elements").readResolve();
            LISTPICKER_CLASS_NAME_2 = new FString("com.google.appinventor.components.runtime.ListPicker");
            WIDTH_SYMBOL = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            TEXT_PROPERTY_SYMBOL = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            IMAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
            INT_230 = IntNum.make(230);
            HEIGHT_SYMBOL = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            INT_25 = IntNum.make(25);
            FONT_SIZE_SYMBOL = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            FONT_BOLD_SYMBOL = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            BLACK_COLOR_VALUE = IntNum.make(new int[]{-16777216, 0});
            LISTPICKER1_SYMBOL = (SimpleSymbol) new SimpleSymbol("ListPicker1").readResolve();
            LISTPICKER_CLASS_NAME = new FString("com.google.appinventor.components.runtime.ListPicker");
            TITLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            THEME_SYMBOL = (SimpleSymbol) new SimpleSymbol("Theme").readResolve();
            SIZING_SYMBOL = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
            SHOW_LISTS_AS_JSON_SYMBOL = (SimpleSymbol) new SimpleSymbol("ShowListsAsJson").readResolve();
            BOOLEAN_SYMBOL = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SCROLLABLE_SYMBOL = (SimpleSymbol) new SimpleSymbol("Scrollable").readResolve();
            SCREEN_ORIENTATION_SYMBOL = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            BACKGROUND_COLOR_VALUE = IntNum.make(new int[]{-14336, 0});
            BACKGROUND_COLOR_SYMBOL = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            APP_NAME_SYMBOL = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            NUMBER_SYMBOL = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            INT_3 = IntNum.make(3);
            ALIGN_HORIZONTAL_SYMBOL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            NULL_VALUE_SYMBOL = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            GET_MESSAGE_SYMBOL = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            UTILITY_SYMBOL = (SimpleSymbol) new SimpleSymbol("Utility").readResolve();
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Resets all per-form state and then declares the screen. The REPL flag picks one of two paths
     * at every step: in the built app everything is queued for $define, while in the REPL
     * properties are set, components are added and handlers are registered at once, with each
     * add's result written to the consumer. Declaration order here fixes the order in which
     * $define creates, configures and initializes components.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Environment names come from the form symbol: the form environment is named "Utility" and
        // the globals one "Utility-global-vars".
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(UTILITY_SYMBOL));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(UTILITY_SYMBOL), "-global-vars").toString());
        // The static instance pointer is cleared before any queueing; $define restores it after
        // run() returns.
        Utility = null;
        this.form$Mnname$Mnsymbol = UTILITY_SYMBOL;
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the built app the screen properties are wrapped in a Promise over
        // formPropertiesThunk, and $define forces it once before any component is constructed.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        } else {
            // These values mirror formProperties; changing one set without the other makes the
            // REPL and the built app differ. Only the Title setter's result is written to $result.
            runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_SYMBOL);
            runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, APP_NAME_SYMBOL, "examplewebcamera", TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, BACKGROUND_COLOR_SYMBOL, BACKGROUND_COLOR_VALUE, NUMBER_SYMBOL);
            runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, SCREEN_ORIENTATION_SYMBOL, "portrait", TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, SCROLLABLE_SYMBOL, Boolean.TRUE, BOOLEAN_SYMBOL);
            runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, SHOW_LISTS_AS_JSON_SYMBOL, Boolean.FALSE, BOOLEAN_SYMBOL);
            runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, SIZING_SYMBOL, "Responsive", TEXT_SYMBOL);
            runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, THEME_SYMBOL, "Classic", TEXT_SYMBOL);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, TITLE_SYMBOL, "Utility", TEXT_SYMBOL), $result);
        }
        // Each component field is nulled before its declaration; $define assigns it after
        // construction.
        this.ListPicker1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // Queues (Utility, ListPicker class name, ListPicker1, thunk). The container name
            // Utility resolves to this form because $define binds the form under that symbol
            // before constructing components.
            addToComponents(UTILITY_SYMBOL, LISTPICKER_CLASS_NAME_2, LISTPICKER1_SYMBOL, listPicker1PropertiesThunk2);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(UTILITY_SYMBOL, LISTPICKER_CLASS_NAME, LISTPICKER1_SYMBOL, listPicker1PropertiesThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // The handler is bound under ListPicker1$BeforePicking, the name lookupHandler is
            // asked to find when dispatchEvent receives this component's BeforePicking event.
            addToFormEnvironment(LISTPICKER1_BEFORE_PICKING_SYMBOL, this.ListPicker1$BeforePicking);
        } else {
            runtime.addToCurrentFormEnvironment(LISTPICKER1_BEFORE_PICKING_SYMBOL, this.ListPicker1$BeforePicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // The queued pair is registered with EventDispatcher in $define; in the REPL it is
            // registered at once against the runtime's current form.
            addToEvents(LISTPICKER1_SYMBOL, BEFORE_PICKING_SYMBOL);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker1", "BeforePicking");
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(LISTPICKER1_AFTER_PICKING_SYMBOL, this.ListPicker1$AfterPicking);
        } else {
            runtime.addToCurrentFormEnvironment(LISTPICKER1_AFTER_PICKING_SYMBOL, this.ListPicker1$AfterPicking);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(LISTPICKER1_SYMBOL, AFTER_PICKING_SYMBOL);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "ListPicker1", "AfterPicking");
        }
        this.Image1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            // Image1, BluetoothClient1 and TextToSpeech1 pass Boolean.FALSE instead of a thunk,
            // which the property pass in $define treats as nothing to apply.
            addToComponents(UTILITY_SYMBOL, IMAGE_CLASS_NAME_2, IMAGE1_SYMBOL, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(UTILITY_SYMBOL, IMAGE_CLASS_NAME, IMAGE1_SYMBOL, Boolean.FALSE), $result);
        }
        this.Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(UTILITY_SYMBOL, BUTTON2_CLASS_NAME_2, BUTTON2_SYMBOL, button2PropertiesThunk2);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(UTILITY_SYMBOL, BUTTON2_CLASS_NAME, BUTTON2_SYMBOL, button2PropertiesThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(BUTTON2_CLICK_SYMBOL, this.Button2$Click);
        } else {
            runtime.addToCurrentFormEnvironment(BUTTON2_CLICK_SYMBOL, this.Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(BUTTON2_SYMBOL, CLICK_SYMBOL);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(UTILITY_SYMBOL, BUTTON1_CLASS_NAME_2, BUTTON1_SYMBOL, button1PropertiesThunk2);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(UTILITY_SYMBOL, BUTTON1_CLASS_NAME, BUTTON1_SYMBOL, button1PropertiesThunk), $result);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToFormEnvironment(BUTTON1_CLICK_SYMBOL, this.Button1$Click);
        } else {
            runtime.addToCurrentFormEnvironment(BUTTON1_CLICK_SYMBOL, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToEvents(BUTTON1_SYMBOL, CLICK_SYMBOL);
        } else {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        }
        this.BluetoothClient1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(UTILITY_SYMBOL, BLUETOOTH_CLASS_NAME_2, BLUETOOTH_CLIENT1_SYMBOL, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(UTILITY_SYMBOL, BLUETOOTH_CLASS_NAME, BLUETOOTH_CLIENT1_SYMBOL, Boolean.FALSE), $result);
        }
        this.TextToSpeech1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St == Boolean.FALSE) {
            addToComponents(UTILITY_SYMBOL, TEXTTOSPEECH_CLASS_NAME_2, TEXTTOSPEECH1_SYMBOL, Boolean.FALSE);
        } else {
            Values.writeValues(runtime.addComponentWithinRepl(UTILITY_SYMBOL, TEXTTOSPEECH_CLASS_NAME, TEXTTOSPEECH1_SYMBOL, Boolean.FALSE), $result);
        }
        // Called last, after every declaration has been queued or applied.
        runtime.initRuntime();
    }

    // Screen properties, applied after the form has been created
    static Object formProperties() throws Throwable {
        // Each call names the property, the value and the type (number, text or boolean) that the
        // runtime coerces the value to before setting it. The Title setter's result is returned,
        // and it is what forcing the Promise yields.
        runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, ALIGN_HORIZONTAL_SYMBOL, INT_3, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, APP_NAME_SYMBOL, "examplewebcamera", TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, BACKGROUND_COLOR_SYMBOL, BACKGROUND_COLOR_VALUE, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, SCREEN_ORIENTATION_SYMBOL, "portrait", TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, SCROLLABLE_SYMBOL, Boolean.TRUE, BOOLEAN_SYMBOL);
        runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, SHOW_LISTS_AS_JSON_SYMBOL, Boolean.FALSE, BOOLEAN_SYMBOL);
        runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, SIZING_SYMBOL, "Responsive", TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, THEME_SYMBOL, "Classic", TEXT_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(UTILITY_SYMBOL, TITLE_SYMBOL, "Utility", TEXT_SYMBOL);
    }

    /**
     * REPL variant, passed to addComponentWithinRepl; it sets black background, bold 25-point
     * text, the CONNECT label, an image asset and a 230 by 230 size.
     */
    static Object listPicker1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, BACKGROUND_COLOR_SYMBOL, BLACK_COLOR_VALUE, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, FONT_SIZE_SYMBOL, INT_25, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, HEIGHT_SYMBOL, INT_230, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, IMAGE_SYMBOL, "bluethoot.png", TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, TEXT_PROPERTY_SYMBOL, "CONNECT", TEXT_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, WIDTH_SYMBOL, INT_230, NUMBER_SYMBOL);
    }

    /**
     * Built-app variant with the same values, applied by $define only after every component has
     * been constructed.
     */
    static Object listPicker1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, BACKGROUND_COLOR_SYMBOL, BLACK_COLOR_VALUE, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, FONT_SIZE_SYMBOL, INT_25, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, HEIGHT_SYMBOL, INT_230, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, IMAGE_SYMBOL, "bluethoot.png", TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, TEXT_PROPERTY_SYMBOL, "CONNECT", TEXT_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, WIDTH_SYMBOL, INT_230, NUMBER_SYMBOL);
    }

    /**
     * Runs each time before the picker opens, refilling its Elements from the Bluetooth client's
     * AddressesAndNames coerced to a list. Every handler calls runtime.setThisForm first so the
     * symbol-based property calls that follow resolve on this form.
     */
    public Object ListPicker1$BeforePicking() throws Throwable {
        runtime.setThisForm();
        Object addressesAndNames = runtime.get$Mnproperty.apply2(BLUETOOTH_CLIENT1_SYMBOL, ADDRESSES_AND_NAMES_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, ELEMENTS_SYMBOL, addressesAndNames, LIST_SYMBOL);
    }

    /**
     * The current Selection is read first and passed as the only argument to
     * BluetoothClient1.Connect; the Connect result is then written back into Selection as text.
     * Only when the client then reports IsConnected does it speak CONNECT, hide the picker and
     * show Button1; otherwise it returns Values.empty and the picker stays visible.
     */
    public Object ListPicker1$AfterPicking() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, SELECTION_SYMBOL,
                runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYMBOL, CONNECT_SYMBOL,
                        LList.list1(runtime.get$Mnproperty.apply2(LISTPICKER1_SYMBOL, SELECTION_SYMBOL)), CONNECT_LOCATION),
                TEXT_SYMBOL);
        // Any value other than Boolean.FALSE counts as connected, the same test Scheme uses for
        // truth.
        if (runtime.get$Mnproperty.apply2(BLUETOOTH_CLIENT1_SYMBOL, IS_CONNECTED_SYMBOL) != Boolean.FALSE) {
            runtime.callComponentMethod(TEXTTOSPEECH1_SYMBOL, SPEAK_SYMBOL, LList.list1("CONNECT"), SPEAK_LOCATION);
            runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_SYMBOL);
            return runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, VISIBLE_SYMBOL, Boolean.TRUE, BOOLEAN_SYMBOL);
        }
        return Values.empty;
    }

    /**
     * Sets Button2's label to "menu"; button2Properties2 is the built-app twin with the same
     * value.
     */
    static Object button2Properties() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, TEXT_PROPERTY_SYMBOL, "menu", TEXT_SYMBOL);
    }

    static Object button2Properties2() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(BUTTON2_SYMBOL, TEXT_PROPERTY_SYMBOL, "menu", TEXT_SYMBOL);
    }

    /**
     * Opens the screen named Screen1 through the runtime's open-another-screen primitive, passing
     * the screen name as a one-element list together with the location marker and the primitive's
     * name.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), OPEN_SCREEN_LOCATION, "open another screen");
    }

    /**
     * Button1 starts hidden with the DISCONNECT label; ListPicker1$AfterPicking shows it after a
     * successful connect and Button1$Click hides it again.
     */
    static Object button1Properties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, BACKGROUND_COLOR_SYMBOL, BUTTON_COLOR_VALUE, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, FONT_SIZE_SYMBOL, INT_25, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, HEIGHT_SYMBOL, INT_30, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, SHAPE_SYMBOL, INT_1, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, TEXT_PROPERTY_SYMBOL, "DISCONNECT", TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, WIDTH_SYMBOL, INT_220, NUMBER_SYMBOL);
    }

    /**
     * Built-app twin of button1Properties, queued through addToComponents and applied in the
     * property pass of $define.
     */
    static Object button1Properties2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, BACKGROUND_COLOR_SYMBOL, BUTTON_COLOR_VALUE, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, FONT_BOLD_SYMBOL, Boolean.TRUE, BOOLEAN_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, FONT_SIZE_SYMBOL, INT_25, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, HEIGHT_SYMBOL, INT_30, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, SHAPE_SYMBOL, INT_1, NUMBER_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, TEXT_PROPERTY_SYMBOL, "DISCONNECT", TEXT_SYMBOL);
        runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, WIDTH_SYMBOL, INT_220, NUMBER_SYMBOL);
    }

    /**
     * Reverses a successful AfterPicking: it disconnects with an empty argument list, speaks
     * DISCONNECTED, shows the picker again and hides itself. It does not check IsConnected first,
     * so it takes the same steps whatever the connection state.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(BLUETOOTH_CLIENT1_SYMBOL, DISCONNECT_SYMBOL, LList.Empty, LList.Empty);
        runtime.callComponentMethod(TEXTTOSPEECH1_SYMBOL, SPEAK_SYMBOL, LList.list1("DISCONNECTED"), DISCONNECTED_LOCATION);
        runtime.setAndCoerceProperty$Ex(LISTPICKER1_SYMBOL, VISIBLE_SYMBOL, Boolean.TRUE, BOOLEAN_SYMBOL);
        return runtime.setAndCoerceProperty$Ex(BUTTON1_SYMBOL, VISIBLE_SYMBOL, Boolean.FALSE, BOOLEAN_SYMBOL);
    }

    /**
     * Supplies the class part of generic handler names in dispatchGenericEvent; a null value
     * throws NullPointerException.
     */
    public String getSimpleName(Object $value) {
        return $value.getClass().getSimpleName();
    }

    /**
     * Turns on classic mode before Form.onCreate runs, so the setting is in place during the
     * superclass's setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppInventorCompatActivity.setClassicModeFromYail(true);
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes the log text and does nothing with it; callers still format their message before
     * calling.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Environment.put replaces any existing binding, so a later add for the same name wins.
     */
    public void addToFormEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Returns the default when the environment has not yet been created or the name is unbound.
     * With a FALSE default, a name bound to Boolean.FALSE cannot be told apart from a miss.
     */
    public Object lookupInFormEnvironment(Symbol name, Object default$Mnvalue) {
        Environment environment = this.form$Mnenvironment;
        if (environment != null && environment.isBound(name)) {
            return this.form$Mnenvironment.get(name);
        }
        return default$Mnvalue;
    }

    /**
     * One-argument form used by lookupHandler and the component pass in $define; misses yield
     * Boolean.FALSE.
     */
    public Object lookupInFormEnvironment(Symbol symbol) {
        return lookupInFormEnvironment(symbol, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment it does not check for null, so a call before run() creates
     * the environment throws NullPointerException.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return this.form$Mnenvironment.isBound(name);
    }

    /**
     * Same logging and put as addToFormEnvironment, but into the separate globals environment
     * created in run().
     */
    public void addToGlobalVarEnvironment(Symbol name, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", name, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair; after queueing ListPicker1 BeforePicking and then
     * AfterPicking, the list starts with (ListPicker1 . AfterPicking).
     */
    public void addToEvents(Object component, Object event) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(component, event), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element list (container, class name, component name, thunk or FALSE).
     * $define reads these positions with car, cadr, caddr and cadddr, so their order is fixed.
     */
    public void addToComponents(Object container$Mnname, Object component$Mntype, Object component$Mnname, Object init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container$Mnname, component$Mntype, component$Mnname, init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Queues (name thunk); $define applies the thunk once and binds the result in the globals
     * environment.
     */
    public void addToGlobalVars(Object var, Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Thunks are forced in $define after the list is reversed, so the earliest queued runs first.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Forwards the error's string form to RetValManager, or null when the error is null.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Calls the exception's getMessage through Kawa named-part lookup, so any object with such a
     * method works here. It then shows a RuntimeErrorAlert titled with the YailRuntimeError's
     * error type, or "Runtime Error" for anything else. A failure inside, including a null
     * exception, is rethrown unchecked.
     */
    public void processException(Object exception) {
        try {
            Object messageValue = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, GET_MESSAGE_SYMBOL));
            String message = messageValue == null ? null : messageValue.toString();
            RuntimeErrorAlert.alert(this, message, exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Accepts an event only when componentName is bound in the form environment to this exact
     * component object. A different object bound under that name returns false and stays
     * registered, while an unbound name also unregisters the delegation so later events for it are
     * not routed here. The result is true only when the handler completes normally.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (isBoundInFormEnvironment(componentSymbol)) {
            if (lookupInFormEnvironment(componentSymbol, Boolean.FALSE) != component) {
                return false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
            return false;
        }
        Object handler = lookupHandler(componentName, eventName);
        try {
            // The event arguments are turned into a Scheme list from index 0 and passed as the
            // handler's parameters.
            Scheme.apply.apply2(handler, LList.makeList(args, 0));
            return true;
        } catch (StopBlocksExecution e) {
            return false;
        } catch (PermissionException exception) {
            exception.printStackTrace();
            // A permission failure raised by the form's own PermissionNeeded event goes to the
            // error alert; any other one is reported through PermissionDenied with the permission
            // it names.
            if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                processException(exception);
                return false;
            }
            PermissionDenied(component, eventName, exception.getPermissionNeeded());
            return false;
        } catch (Throwable th) {
            // Any other failure is logged, its stack trace printed and an alert shown, and the
            // event counts as unhandled.
            androidLogForm(th.getMessage());
            th.printStackTrace();
            processException(th);
            return false;
        }
    }

    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Builds the handler name any$<class simple name>$<event>; a Button firing Click gives
        // any$Button$Click. A bound handler receives the component, notAlreadyHandled as a Scheme
        // boolean and then the event arguments. Unlike dispatchEvent it returns nothing, and an
        // unbound name is skipped without any action.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName));
        Object handler = lookupInFormEnvironment(handlerSymbol, Boolean.FALSE);
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(component, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable th) {
                androidLogForm(th.getMessage());
                th.printStackTrace();
                processException(th);
            }
        }
    }

    /**
     * Null names are passed on as null, not as text. The result is the bound handler, or
     * Boolean.FALSE when none is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        String fullEventName = EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
        return lookupInFormEnvironment(misc.string$To$Symbol(fullEventName));
    }

    /**
     * Steps run in a fixed order that later steps depend on. run() fills the queues, and an
     * exception from it is alerted while setup carries on with whatever was queued. The form binds
     * itself before components are built because each component's container is looked up by name.
     * Globals and properties come after construction so they can reference components, and
     * initialization comes last.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            Utility = this;
            addToFormEnvironment(UTILITY_SYMBOL, this);
            // Registers every queued (component . event) pair with EventDispatcher, in stored
            // order with the newest first.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
                Object eventInfo = ((Pair) events).getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            }
            try {
                // The component queue is reversed once and the result is reused by three passes,
                // so construction, properties and initialization all follow declaration order:
                // ListPicker1, Image1, Button2, Button1, BluetoothClient1, TextToSpeech1.
                Object components = lists.reverse(this.components$Mnto$Mncreate);
                // The *the-null-value* global, whose thunk returns null, is queued only now, so it
                // is created after any globals queued by run().
                addToGlobalVars(NULL_VALUE_SYMBOL, nullValueThunk);
                // Deferred thunks are forced before any component exists; here that applies the
                // screen properties from formProperties.
                for (Object rest = lists.reverse(this.form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    misc.force(((Pair) rest).getCar());
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object componentInfo = ((Pair) rest).getCar();
                    Object name = lists.caddr.apply1(componentInfo);
                    Object componentContainer = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
                    // Constructs the class named in the spec with the container as its argument;
                    // the ListPicker1 spec yields a ListPicker built with this form as its
                    // container.
                    Object componentObject = Invoke.make.apply2(lists.cadr.apply1(componentInfo), componentContainer);
                    // The component goes into the field of the same name and also into the
                    // environment, where dispatchEvent's identity check looks for it.
                    SlotSet.set$Mnfield$Ex.apply3(this, name, componentObject);
                    addToFormEnvironment((Symbol) name, componentObject);
                }
                for (Object rest = lists.reverse(this.global$Mnvars$Mnto$Mncreate); rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object varInfo = ((Pair) rest).getCar();
                    Object varName = lists.car.apply1(varInfo);
                    Object valueThunk = lists.cadr.apply1(varInfo);
                    addToGlobalVarEnvironment((Symbol) varName, Scheme.applyToArgs.apply1(valueThunk));
                }
                // Property thunks run only once every component exists; a FALSE entry is skipped.
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object thunk = lists.cadddr.apply1(((Pair) rest).getCar());
                    if (thunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(thunk);
                    }
                }
                for (Object rest = components; rest != LList.Empty; rest = ((Pair) rest).getCdr()) {
                    Object name = lists.caddr.apply1(((Pair) rest).getCar());
                    // Reads each component back from its field by name and hands it to
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, name));
                }
            } catch (YailRuntimeError e) {
                processException(e);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Concatenates symbol names into one symbol: Button1 and Click give Button1Click. Names are
     * collected in reverse and restored by reverseInPlace before string-append; a non-symbol
     * element throws ClassCastException.
     */
    public static SimpleSymbol symbolAppend(Object[] symbols) throws Throwable {
        Object names = LList.Empty;
        Object rest = LList.makeList(symbols, 0);
        while (rest != LList.Empty) {
            Pair pair = (Pair) rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * Body of nullValueThunk, which $define uses to create the *the-null-value* global.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module with Kawa and creates one UtilityFrame that points back to this form.
     * Every ModuleMethod is then built on that frame, each with the selector its call is routed
     * by.
     */
    public Utility() {
        ModuleInfo.register(this);
        UtilityFrame frame = new UtilityFrame();
        frame.form = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, GET_SIMPLE_NAME_SYMBOL, 4097);
        this.onCreate = new ModuleMethod(frame, 2, "onCreate", 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 3, ANDROID_LOG_FORM_SYMBOL, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 4, ADD_TO_FORM_ENVIRONMENT_SYMBOL, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, LOOKUP_IN_FORM_ENVIRONMENT_SYMBOL, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 7, IS_BOUND_IN_FORM_ENVIRONMENT_SYMBOL, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 8, ADD_TO_GLOBAL_VAR_ENVIRONMENT_SYMBOL, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 9, ADD_TO_EVENTS_SYMBOL, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 10, ADD_TO_COMPONENTS_SYMBOL, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 11, ADD_TO_GLOBAL_VARS_SYMBOL, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 12, ADD_TO_FORM_DO_AFTER_CREATION_SYMBOL, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 13, SEND_ERROR_SYMBOL, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 14, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 15, DISPATCH_EVENT_SYMBOL, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 16, DISPATCH_GENERIC_EVENT_SYMBOL, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 17, LOOKUP_HANDLER_SYMBOL, 8194);
        // The static thunks are reassigned here on every construction, so they always point at the
        // newest frame.
        nullValueThunk = new ModuleMethod(frame, 18, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime17162746080870568969.scm:634");
        this.$define = new ModuleMethod(frame, 19, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        listPicker1PropertiesThunk = new ModuleMethod(frame, 21, null, 0);
        listPicker1PropertiesThunk2 = new ModuleMethod(frame, 22, null, 0);
        this.ListPicker1$BeforePicking = new ModuleMethod(frame, 23, LISTPICKER1_BEFORE_PICKING_SYMBOL, 0);
        this.ListPicker1$AfterPicking = new ModuleMethod(frame, 24, LISTPICKER1_AFTER_PICKING_SYMBOL, 0);
        button2PropertiesThunk = new ModuleMethod(frame, 25, null, 0);
        button2PropertiesThunk2 = new ModuleMethod(frame, 26, null, 0);
        this.Button2$Click = new ModuleMethod(frame, 27, BUTTON2_CLICK_SYMBOL, 0);
        button1PropertiesThunk = new ModuleMethod(frame, 28, null, 0);
        button1PropertiesThunk2 = new ModuleMethod(frame, 29, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 30, BUTTON1_CLICK_SYMBOL, 0);
    }

    /**
     * Swaps the CallContext consumer for VoidConsumer, so values that run(CallContext) writes are
     * dropped. It then hands the saved consumer and any error to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext instance = CallContext.getInstance();
        Consumer consumer = instance.consumer;
        instance.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run(instance);
            error = null;
        } catch (Throwable th) {
            error = th;
        }
        ModuleBody.runCleanup(instance, error, consumer);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not, is
        // thrown as it is. The RuntimeException return type lets callers write throw rethrow(th)
        // so the compiler sees the path end.
        throw (T) thrown;
    }
}
