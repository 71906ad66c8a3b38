/*
 * Defines fixed event-name strings, grouped into nested singleton classes with one class per event
 * group. Each event's text sits in a kotlin.Lazy whose supplier joins the event name, a hyphen and
 * the group name; LazyKt.lazy runs that supplier on the first getValue() and returns the cached
 * String afterwards. Typed getters cast the cached value to String. Groups with public static
 * String fields fill them during class initialization by calling their own getters through
 * INSTANCE, so those delegates are built as soon as the nested class loads. Nested classes share
 * no state; the same event name in two groups gives two different strings because the group suffix
 * differs.
 */
package com.zoho.apptics.analytics;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 ZAEvents.
 String constants for the events tracked by Apptics Analytics.
 Every value has the form "<event>-<group>", where the group is the name of the nested class.
 */

public abstract class ZAEvents {

    /**
     * Singleton holder of the ten API_Logs event delegates. Every field is a blank static final,
     * so the static block below must assign each one exactly once; Java rejects the class at
     * compile time if one is left unassigned or assigned twice.
     */
    public static final class API_Logs {
        /**
         * Sole instance, created in the static block through the private constructor. The
         * constructor touches no field, so creating the instance before the delegates depends on
         * nothing else in the class.
         */
        public static final API_Logs INSTANCE;
        /**
         * Each delegate is a kotlin.Lazy whose supplier returns this event's name joined to the
         * group name. The text is built on the first getValue(), and the same String object is
         * returned on every later call.
         */
        private static final Lazy Stopped_Logging$delegate;
        private static final Lazy Tapped_Consent_Dialog_Ok$delegate;
        private static final Lazy Tapped_App_Log_Delete$delegate;
        private static final Lazy Log_Share_Failure$delegate;
        private static final Lazy Tapped_Troubleshooting$delegate;
        private static final Lazy Started_Logging$delegate;
        private static final Lazy Log_Share_Success$delegate;
        private static final Lazy Tapped_Help_button$delegate;
        private static final Lazy Tapped_Consent_Dialog_Cancel$delegate;
        private static final Lazy Tapped_App_Log_Share$delegate;
        public static final int $stable;

        /**
         * Private and empty, so the object made in the static block is the only instance of
         * API_Logs.
         */
        private API_Logs() {
        }

        static {
            // Runs once, when API_Logs is first initialized. The JVM holds a lock during class
            // initialization, so a thread that reaches the class while this block runs waits and
            // then sees every assignment completed.
            API_Logs instance = new API_Logs();
            INSTANCE = instance;
            // Example: the first getValue() on this delegate runs the lambda and caches
            // "Stopped_Logging-API_Logs". The lambda serves as a Kotlin Function0, and LazyKt.lazy
            // defaults to the synchronized mode, so even racing first reads run it only once.
            Stopped_Logging$delegate = LazyKt.lazy(() -> "Stopped_Logging-API_Logs");
            Tapped_Consent_Dialog_Ok$delegate = LazyKt.lazy(() -> "Tapped_Consent_Dialog_Ok-API_Logs");
            Tapped_App_Log_Delete$delegate = LazyKt.lazy(() -> "Tapped_App_Log_Delete-API_Logs");
            Log_Share_Failure$delegate = LazyKt.lazy(() -> "Log_Share_Failure-API_Logs");
            Tapped_Troubleshooting$delegate = LazyKt.lazy(() -> "Tapped_Troubleshooting-API_Logs");
            Started_Logging$delegate = LazyKt.lazy(() -> "Started_Logging-API_Logs");
            Log_Share_Success$delegate = LazyKt.lazy(() -> "Log_Share_Success-API_Logs");
            Tapped_Help_button$delegate = LazyKt.lazy(() -> "Tapped_Help_button-API_Logs");
            Tapped_Consent_Dialog_Cancel$delegate = LazyKt.lazy(() -> "Tapped_Consent_Dialog_Cancel-API_Logs");
            // Yields "Tapped_App_Log_Share-API_Logs". Its neighbour Tapped_App_Log_Delete differs
            // only in the last word of the event part, and the two stay distinct strings.
            Tapped_App_Log_Share$delegate = LazyKt.lazy(() -> "Tapped_App_Log_Share-API_Logs");
            $stable = 8;
        }
    }

    /**
     * Builds its delegates with field initializers instead of a static block. The textual order of
     * the declarations is therefore the order in which they run: INSTANCE, then the five
     * delegates, then $stable, then the public String fields that call the getters.
     */
    public static final class Attachments {

        /**
         * Declared first so that the later field initializers can call
         * INSTANCE.getAttachment_From_Camera() and the others. A field placed above this line that
         * named INSTANCE in its initializer would be rejected as an illegal forward reference.
         */
        public static final ZAEvents.Attachments INSTANCE = new ZAEvents.Attachments();

        /**
         * Uses an anonymous Function0 instead of a lambda; both give LazyKt.lazy a supplier. Lazy
         * calls its invoke() once, on the first getValue(), and keeps the returned String.
         */
        private static final Lazy Attachment_From_Storage$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                // Both operands are string literals, so the expression is a compile-time constant:
                // the result is "Attachment_From_Storage-Attachments" and no concatenation happens
                // at run time.
                public java.lang.String invoke() {
                    return "Attachment_From_Storage-" + "Attachments";
                }
            }

        );

        /**
         * Same pattern as the storage delegate. getMultiple_Attachments() reads it, and that
         * getter is called by the multiple_Attachments field while the class initializes.
         */
        private static final Lazy Multiple_Attachments$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                // Returns the constant "Multiple_Attachments-Attachments".
                public java.lang.String invoke() {
                    return "Multiple_Attachments-" + "Attachments";
                }
            }

        );
        /**
         * Must stay above the attachment_From_Camera field. That field calls
         * getAttachment_From_Camera() during class initialization; if this delegate were still
         * null at that point, the call would throw NullPointerException and Attachments would fail
         * to initialize.
         */
        private static final Lazy Attachment_From_Camera$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                // Returns "Attachment_From_Camera-Attachments". In practice this first runs when
                // attachment_From_Camera is initialized, not on a later outside read.
                public java.lang.String invoke() {
                    return "Attachment_From_Camera-" + "Attachments";
                }
            }

        );

        /**
         * Declared with the fully qualified kotlin.Lazy, which is the same type as the imported
         * Lazy used by the fields above.
         */
        private static final kotlin.Lazy DOWNLOAD_ATTACHMENT$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                // Returns "DOWNLOAD_ATTACHMENT-Attachments". The event part keeps its upper-case
                // spelling exactly as written.
                public java.lang.String invoke() {
                    return "DOWNLOAD_ATTACHMENT-" + "Attachments";
                }
            }

        );

        /**
         * Holds the DELETE_ATTACHMENT event in the same kotlin.Lazy form as DOWNLOAD_ATTACHMENT
         * above.
         */
        private static final kotlin.Lazy DELETE_ATTACHMENT$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                // Returns "DELETE_ATTACHMENT-Attachments".
                public java.lang.String invoke() {
                    return "DELETE_ATTACHMENT-" + "Attachments";
                }
            }

        );

        public static final int $stable = 8;

        /**
         * Private and empty. INSTANCE is the only object, and the getters are instance methods, so
         * they are reached through it.
         */
        private Attachments() {}

        /**
         * Returns the cached text of Attachment_From_Storage$delegate. The cast to String holds
         * because the supplier's invoke() is declared to return String.
         */
        public final String getAttachment_From_Storage() {
            return (String) Attachment_From_Storage$delegate.getValue();
        }

        /**
         * Reads Multiple_Attachments$delegate the same way: the first call builds
         * "Multiple_Attachments-Attachments", and later calls return that same object.
         */
        public final String getMultiple_Attachments() {
            return (String) Multiple_Attachments$delegate.getValue();
        }

        /**
         * Called by the attachment_From_Camera initializer, so its delegate is forced while the
         * class initializes rather than on the first outside read.
         */
        public final String getAttachment_From_Camera() {
            return (String) Attachment_From_Camera$delegate.getValue();
        }


        // The events as static fields, so that Kotlin reads them as ZAEvents.Attachments.<event>.
        public static final String attachment_From_Camera = INSTANCE.getAttachment_From_Camera();
        /**
         * Holds "Attachment_From_Storage-Attachments". Copying the value into a static final field
         * lets readers use it without a getter call once the class has loaded.
         */
        public static final String attachment_From_Storage = INSTANCE.getAttachment_From_Storage();
        /**
         * Last initializer to run in Attachments; by then INSTANCE and every delegate it reads
         * have been assigned above it.
         */
        public static final String multiple_Attachments = INSTANCE.getMultiple_Attachments();
    }

    /**
     * Singleton holder of the CustomRateUs events, including one event per star rating from ONE to
     * FIVE. All fourteen delegates are blank finals assigned in the static block.
     */
    public static final class CustomRateUs {
        /**
         * Sole instance, assigned in the static block together with the delegates.
         */
        public static final CustomRateUs INSTANCE;
        /**
         * The rating delegates are declared out of numeric order. That is harmless, because no
         * field initializer reads them and the static block assigns them independently of each
         * other.
         */
        private static final Lazy UserRating_FIVE$delegate;
        private static final Lazy UserRating_Dialog_Shown$delegate;
        private static final Lazy UserRating_THREE$delegate;
        private static final Lazy Feedback_Cancel_Clicked$delegate;
        private static final Lazy Feedback_Sent$delegate;
        private static final Lazy UserFeedBack_With_Customer_ID$delegate;
        private static final Lazy Later_Clicked$delegate;
        private static final Lazy UserRating_ONE$delegate;
        private static final Lazy Rate_On_PlayStore_Cancel_Clicked$delegate;
        private static final Lazy Rate_On_PlayStore_Clicked$delegate;
        private static final Lazy UserRating_TWO$delegate;
        private static final Lazy UserRating_FOUR$delegate;
        private static final Lazy Rate_on_Appstore_Clicked$delegate;
        private static final Lazy UserFeedBack_Anonymous$delegate;
        public static final int $stable;

        /**
         * Private so that the call in the static block is the only way an object of this class is
         * made.
         */
        private CustomRateUs() {
        }

        static {
            // Builds the sole instance before the delegates. Because the constructor touches no
            // field, swapping these steps would change no result.
            CustomRateUs instance = new CustomRateUs();
            INSTANCE = instance;
            // Example: reading this delegate yields "UserRating_FIVE-CustomRateUs", which differs
            // from "UserRating_ONE-CustomRateUs" only in the rating word.
            UserRating_FIVE$delegate = LazyKt.lazy(() -> "UserRating_FIVE-CustomRateUs");
            UserRating_Dialog_Shown$delegate = LazyKt.lazy(() -> "UserRating_Dialog_Shown-CustomRateUs");
            UserRating_THREE$delegate = LazyKt.lazy(() -> "UserRating_THREE-CustomRateUs");
            Feedback_Cancel_Clicked$delegate = LazyKt.lazy(() -> "Feedback_Cancel_Clicked-CustomRateUs");
            Feedback_Sent$delegate = LazyKt.lazy(() -> "Feedback_Sent-CustomRateUs");
            UserFeedBack_With_Customer_ID$delegate = LazyKt.lazy(() -> "UserFeedBack_With_Customer_ID-CustomRateUs");
            Later_Clicked$delegate = LazyKt.lazy(() -> "Later_Clicked-CustomRateUs");
            // Returns "UserRating_ONE-CustomRateUs", the lowest of the five rating events.
            UserRating_ONE$delegate = LazyKt.lazy(() -> "UserRating_ONE-CustomRateUs");
            Rate_On_PlayStore_Cancel_Clicked$delegate = LazyKt.lazy(() -> "Rate_On_PlayStore_Cancel_Clicked-CustomRateUs");
            Rate_On_PlayStore_Clicked$delegate = LazyKt.lazy(() -> "Rate_On_PlayStore_Clicked-CustomRateUs");
            UserRating_TWO$delegate = LazyKt.lazy(() -> "UserRating_TWO-CustomRateUs");
            UserRating_FOUR$delegate = LazyKt.lazy(() -> "UserRating_FOUR-CustomRateUs");
            Rate_on_Appstore_Clicked$delegate = LazyKt.lazy(() -> "Rate_on_Appstore_Clicked-CustomRateUs");
            // Yields "UserFeedBack_Anonymous-CustomRateUs". Its partner
            // UserFeedBack_With_Customer_ID shares the UserFeedBack_ prefix and stays a separate
            // string.
            UserFeedBack_Anonymous$delegate = LazyKt.lazy(() -> "UserFeedBack_Anonymous-CustomRateUs");
            $stable = 8;
        }
    }



    /**
     * Uses field initializers like Attachments, so declaration order is run order: INSTANCE, the
     * seven delegates, $stable, then the public String fields, each of which calls one getter
     * once.
     */
    public static final class Deep_Linking {

        /**
         * Assigned before any delegate or String field is initialized, because the String fields
         * reach their getters through it.
         */
        public static final ZAEvents.Deep_Linking INSTANCE = new ZAEvents.Deep_Linking();

        /**
         * Yields "Proceed_to_App-Deep_Linking" on the first getValue(), and the Lazy keeps it
         * afterwards.
         */
        private static final kotlin.Lazy Proceed_to_App$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "Proceed_to_App-" + "Deep_Linking";
                }
            }

        );

        /**
         * The event part alone is long, so the full value is
         * "Already_loggedIn_Proceed_to_App_Same_User-Deep_Linking".
         */
        private static final kotlin.Lazy Already_loggedIn_Proceed_to_App_Same_User$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "Already_loggedIn_Proceed_to_App_Same_User-" + "Deep_Linking";
                }
            }

        );

        /**
         * Yields "Already_loggedIn_Log_Out_Different_User-Deep_Linking". It shares the
         * Already_loggedIn_ start with the same-user event above and differs in the words after
         * it.
         */
        private static final kotlin.Lazy Already_loggedIn_Log_Out_Different_User$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "Already_loggedIn_Log_Out_Different_User-" + "Deep_Linking";
                }
            }

        );

        /**
         * Yields "Push_Notification_Unregister_Failed-Deep_Linking".
         */
        private static final kotlin.Lazy Push_Notification_Unregister_Failed$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "Push_Notification_Unregister_Failed-" + "Deep_Linking";
                }
            }

        );

        /**
         * Yields "Received_Invalid_Data-Deep_Linking".
         */
        private static final kotlin.Lazy Received_Invalid_Data$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "Received_Invalid_Data-" + "Deep_Linking";
                }
            }

        );

        /**
         * The event part is used exactly as spelled, giving
         * "Logout_confrimation_yes-Deep_Linking".
         */
        private static final kotlin.Lazy Logout_confrimation_yes$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "Logout_confrimation_yes-" + "Deep_Linking";
                }
            }

        );

        /**
         * Yields "Logout_confrimation_no-Deep_Linking". It pairs with the yes event above, and the
         * two differ only in the last word of the event part.
         */
        private static final kotlin.Lazy Logout_confrimation_no$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "Logout_confrimation_no-" + "Deep_Linking";
                }
            }

        );

        public static final int $stable = 8;

        /**
         * Private and empty, so INSTANCE above is the only object through which the getters run.
         */
        private Deep_Linking() {}

        /**
         * Returns the cached text. The first caller is the proceed_to_App field initializer, so
         * this delegate is built while Deep_Linking initializes.
         */
        public final String getProceed_to_App() {
            return (String) Proceed_to_App$delegate.getValue();
        }

        /**
         * Returns "Already_loggedIn_Proceed_to_App_Same_User-Deep_Linking", read once by the
         * already_loggedIn_Proceed_to_App_Same_User field.
         */
        public final String getAlready_loggedIn_Proceed_to_App_Same_User() {
            return (String) Already_loggedIn_Proceed_to_App_Same_User$delegate.getValue();
        }

        /**
         * Returns the different-user value. Its field copy is the first String field declared
         * below, so this delegate is the first one forced.
         */
        public final String getAlready_loggedIn_Log_Out_Different_User() {
            return (String) Already_loggedIn_Log_Out_Different_User$delegate.getValue();
        }

        /**
         * Returns "Push_Notification_Unregister_Failed-Deep_Linking", copied into
         * push_Notification_Unregister_Failed below.
         */
        public final String getPush_Notification_Unregister_Failed() {
            return (String) Push_Notification_Unregister_Failed$delegate.getValue();
        }

        /**
         * Returns "Received_Invalid_Data-Deep_Linking", copied into received_Invalid_Data below.
         */
        public final String getReceived_Invalid_Data() {
            return (String) Received_Invalid_Data$delegate.getValue();
        }

        /**
         * Returns the yes value. The field copy keeps the same spelling with a lower-case first
         * letter: logout_confrimation_yes.
         */
        public final String getLogout_confrimation_yes() {
            return (String) Logout_confrimation_yes$delegate.getValue();
        }

        /**
         * Returns the no value, copied into logout_confrimation_no.
         */
        public final String getLogout_confrimation_no() {
            return (String) Logout_confrimation_no$delegate.getValue();
        }


        // The events as static fields, so that Kotlin reads them as ZAEvents.Deep_Linking.<event>.
        public static final String already_loggedIn_Log_Out_Different_User = INSTANCE.getAlready_loggedIn_Log_Out_Different_User();
        /**
         * These fields initialize in the textual order of their declarations, and each one forces
         * its own delegate during class initialization.
         */
        public static final String already_loggedIn_Proceed_to_App_Same_User = INSTANCE.getAlready_loggedIn_Proceed_to_App_Same_User();
        /**
         * Holds "Logout_confrimation_no-Deep_Linking" once Deep_Linking has loaded.
         */
        public static final String logout_confrimation_no = INSTANCE.getLogout_confrimation_no();
        public static final String logout_confrimation_yes = INSTANCE.getLogout_confrimation_yes();
        /**
         * Holds "Proceed_to_App-Deep_Linking".
         */
        public static final String proceed_to_App = INSTANCE.getProceed_to_App();
        public static final String push_Notification_Unregister_Failed = INSTANCE.getPush_Notification_Unregister_Failed();
        /**
         * Last initializer of the group; every delegate it and its neighbours read is declared
         * above them.
         */
        public static final String received_Invalid_Data = INSTANCE.getReceived_Invalid_Data();
    }



    /**
     * Groups five sign-in and logout events with the same field-initializer layout as
     * Deep_Linking, so each delegate must be declared before the String field that reads it.
     */
    public static final class IsUserSignedIn {

        /**
         * Declared first, so the String field initializers at the end of the class can call the
         * getters through it.
         */
        public static final ZAEvents.IsUserSignedIn INSTANCE = new ZAEvents.IsUserSignedIn();

        /**
         * Its supplier joins "LogoutSuccess-" with the group literal in the second operand. Both
         * are literals, so the text is a compile-time constant, built once by the Lazy and cached.
         */
        private static final kotlin.Lazy LogoutSuccess$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "LogoutSuccess-" + "IsUserSignedIn ";
                }
            }

        );

        /**
         * Declared with the imported Lazy while its neighbours spell out kotlin.Lazy; both name
         * the same type.
         */
        private static final Lazy GetTokenNotSignedIn$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "GetTokenNotSignedIn-" + "IsUserSignedIn ";
                }
            }

        );

        /**
         * Supplies the GetTokenUserFailure event text, read by getGetTokenUserFailure() and,
         * through it, by the getTokenUserFailure field.
         */
        private static final kotlin.Lazy GetTokenUserFailure$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "GetTokenUserFailure-" + "IsUserSignedIn ";
                }
            }

        );

        private static final kotlin.Lazy SettingsDialogDismiss$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "SettingsDialogDismiss-" + "IsUserSignedIn ";
                }
            }

        );

        /**
         * Read by getLogoutFailure(), which the logoutFailure field calls during class
         * initialization.
         */
        private static final kotlin.Lazy LogoutFailure$delegate = LazyKt.lazy(

            new Function0<java.lang.String>() {
                public java.lang.String invoke() {
                    return "LogoutFailure-" + "IsUserSignedIn ";
                }
            }

        );

        public static final int $stable = 8;

        /**
         * Private and empty; INSTANCE is the only object of this class.
         */
        private IsUserSignedIn() {}

        /**
         * Returns the SettingsDialogDismiss text. The cast holds because the Function0 is typed to
         * return String.
         */
        public final String getSettingsDialogDismiss() {
            return (String) SettingsDialogDismiss$delegate.getValue();
        }

        /**
         * Returns the LogoutSuccess text, cached after its first read by the logoutSuccess field.
         */
        public final String getLogoutSuccess() {
            return (String) LogoutSuccess$delegate.getValue();
        }

        public final String getLogoutFailure() {
            return (String) LogoutFailure$delegate.getValue();
        }

        /**
         * Returns the GetTokenUserFailure text from its delegate. The getter name is the event
         * name with get in front.
         */
        public final String getGetTokenUserFailure() {
            return (String) GetTokenUserFailure$delegate.getValue();
        }

        /**
         * Returns the GetTokenNotSignedIn text. Its field copy getTokenNotSignedIn is the first
         * String field initialized in this class.
         */
        public final String getGetTokenNotSignedIn() {
            return (String) GetTokenNotSignedIn$delegate.getValue();
        }


        // The events as static fields, so that Kotlin reads them as ZAEvents.IsUserSignedIn.<event>.
        public static final String getTokenNotSignedIn = INSTANCE.getGetTokenNotSignedIn();
        /**
         * Field names drop the get prefix of the getters: getTokenUserFailure holds the value
         * returned by getGetTokenUserFailure().
         */
        public static final String getTokenUserFailure = INSTANCE.getGetTokenUserFailure();
        public static final String logoutFailure = INSTANCE.getLogoutFailure();
        /**
         * Holds the LogoutSuccess text.
         */
        public static final String logoutSuccess = INSTANCE.getLogoutSuccess();
        /**
         * Last initializer; it reads SettingsDialogDismiss$delegate, which was assigned at its own
         * declaration far above.
         */
        public static final String settingsDialogDismiss = INSTANCE.getSettingsDialogDismiss();
    }

    /**
     * Three-event group whose delegates are assigned in a static block placed above the public
     * String fields. The placement matters because static blocks and field initializers run
     * together in textual order.
     */
    public static final class IssueCheckEvents {
        /**
         * Blank final, assigned in the static block before any String field initializer needs it.
         */
        public static final IssueCheckEvents INSTANCE;
        private static final Lazy LocalBroadcastReceiverForLocation_ELSE$delegate;
        private static final Lazy Msg_Received_From_Receiver$delegate;
        private static final Lazy LocalBroadcastReceiverForLocation_CATCH$delegate;
        public static final int $stable;

        /**
         * Private and empty; only the static block creates an instance.
         */
        private IssueCheckEvents() {
        }

        /**
         * Called during class initialization by the localBroadcastReceiverForLocation_ELSE field,
         * after the static block has assigned its delegate.
         */
        public final String getLocalBroadcastReceiverForLocation_ELSE() {
            return (String) LocalBroadcastReceiverForLocation_ELSE$delegate.getValue();
        }

        /**
         * Returns "Msg_Received_From_Receiver-IssueCheckEvents".
         */
        public final String getMsg_Received_From_Receiver() {
            return (String) Msg_Received_From_Receiver$delegate.getValue();
        }

        /**
         * Returns the CATCH variant; its field copy is the first of the three String fields to
         * initialize.
         */
        public final String getLocalBroadcastReceiverForLocation_CATCH() {
            return (String) LocalBroadcastReceiverForLocation_CATCH$delegate.getValue();
        }

        static {
            // Creates the sole instance first. The String fields further down dereference
            // INSTANCE, so it must be set before them.
            IssueCheckEvents instance = new IssueCheckEvents();
            INSTANCE = instance;
            // Yields "LocalBroadcastReceiverForLocation_ELSE-IssueCheckEvents".
            LocalBroadcastReceiverForLocation_ELSE$delegate = LazyKt.lazy(() -> "LocalBroadcastReceiverForLocation_ELSE-IssueCheckEvents");
            Msg_Received_From_Receiver$delegate = LazyKt.lazy(() -> "Msg_Received_From_Receiver-IssueCheckEvents");
            // Yields "LocalBroadcastReceiverForLocation_CATCH-IssueCheckEvents". The ELSE and
            // CATCH events share everything up to their last word.
            LocalBroadcastReceiverForLocation_CATCH$delegate = LazyKt.lazy(() -> "LocalBroadcastReceiverForLocation_CATCH-IssueCheckEvents");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.IssueCheckEvents.<event>.
        public static final String localBroadcastReceiverForLocation_CATCH = INSTANCE.getLocalBroadcastReceiverForLocation_CATCH();
        /**
         * Must remain below the static block, because INSTANCE and the delegate it reads are
         * assigned there.
         */
        public static final String localBroadcastReceiverForLocation_ELSE = INSTANCE.getLocalBroadcastReceiverForLocation_ELSE();
        /**
         * Forces Msg_Received_From_Receiver$delegate, so all three delegates are built by the end
         * of class initialization.
         */
        public static final String msg_Received_From_Receiver = INSTANCE.getMsg_Received_From_Receiver();
    }


    /**
     * Largest group, holding the j_default events. The delegates are blank finals assigned in the
     * static block, getters wrap part of them, and the public String fields below copy a subset of
     * the getter results during class initialization.
     */
    public static final class j_default {
        /**
         * Sole instance, created at the start of the static block; the String fields at the end of
         * the class call through it.
         */
        public static final j_default INSTANCE;
        private static final Lazy profilescreenlaunched$delegate;
        private static final Lazy user_logged_in$delegate;
        /**
         * In this group the event part of each value matches the delegate's name without the
         * $delegate suffix; for example this one yields "userchangeddevicetime-j_default".
         */
        private static final Lazy userchangeddevicetime$delegate;
        private static final Lazy logtimesheet$delegate;
        private static final Lazy savetimesheet$delegate;
        private static final Lazy submittimesheet$delegate;
        private static final Lazy androidpermission_write_external_storage_runtimepermission$delegate;
        private static final Lazy signout$delegate;
        private static final Lazy termsofservices$delegate;
        private static final Lazy developerconfirmationdialoglaunched$delegate;
        private static final Lazy Viewed_ID_card_with_QR_Code$delegate;
        private static final Lazy feedback_clicked$delegate;
        private static final Lazy pushnotificationscreennavigation$delegate;
        private static final Lazy endtimechooserclick$delegate;
        private static final Lazy logout$delegate;
        private static final Lazy TapedSendFeedback$delegate;
        private static final Lazy user_changed_time$delegate;
        private static final Lazy feature_tour_clicked$delegate;
        private static final Lazy signin$delegate;
        private static final Lazy tapedtermsofservices$delegate;
        private static final Lazy newjobsscreennavigation$delegate;
        private static final Lazy photouploadedfromapp$delegate;
        private static final Lazy Viewed_ID_card$delegate;
        private static final Lazy shakeforfeedback$delegate;
        /**
         * A separate event from userchangeddevicetime above: this one yields
         * "user_changed_device_time-j_default", a different string, so code must pick the one it
         * means.
         */
        private static final Lazy user_changed_device_time$delegate;
        private static final Lazy MidnightAlarmTriggered$delegate;
        private static final Lazy portalsetupscreen$delegate;
        private static final Lazy aboutus$delegate;
        private static final Lazy terms_of_service_clicked$delegate;
        private static final Lazy janalyticsscreenshotdata_invoked$delegate;
        private static final Lazy tapedshakeforfeedback$delegate;
        private static final Lazy Day_Rate_Chosen$delegate;
        private static final Lazy user_changed_to_correct_time$delegate;
        private static final Lazy DayRate_Chooser_Dialog_Launched$delegate;
        private static final Lazy InComplete_Entries_Dialog_Launched$delegate;
        private static final Lazy oauthtokeninvalid$delegate;
        private static final Lazy tapedprivacypolicy$delegate;
        private static final Lazy janalyticsscreenshotdata_no$delegate;
        private static final Lazy tapedprivacy$delegate;
        private static final Lazy dbmigration$delegate;
        private static final Lazy photopickfromgallery$delegate;
        private static final Lazy privacy_policy_clicked$delegate;
        private static final Lazy invalidportalname$delegate;
        private static final Lazy timerresumeclick$delegate;
        private static final Lazy timercheckinclick$delegate;
        private static final Lazy timesheetlistfilter$delegate;
        private static final Lazy about_clicked$delegate;
        private static final Lazy privacy$delegate;
        private static final Lazy RuntimePermission$delegate;
        private static final Lazy editprofile$delegate;
        private static final Lazy android_permission_camera_runtimepermission$delegate;
        private static final Lazy MidnightAlarmActivityChanged$delegate;
        private static final Lazy invalidticketid$delegate;
        private static final Lazy janalyticsscreenshotdata_yes$delegate;
        private static final Lazy attachment$delegate;
        private static final Lazy breaktimechooserdialoglaunched$delegate;
        private static final Lazy loginsuccess$delegate;
        private static final Lazy serverchangedialoglaunched$delegate;
        private static final Lazy starttimechooserclick$delegate;
        private static final Lazy breaktimechooserclick$delegate;
        private static final Lazy portalsetupscreenlaunched$delegate;
        private static final Lazy timesheet_attachment$delegate;
        private static final Lazy checkoutdialoglaunched$delegate;
        private static final Lazy tapedcontinuebutton$delegate;
        private static final Lazy DeleteAttachment$delegate;
        private static final Lazy totalworkhourschosen$delegate;
        private static final Lazy janalyticscampaigndata$delegate;
        private static final Lazy loginfailed$delegate;
        private static final Lazy photouploadedfromcamera$delegate;
        private static final Lazy profileedited$delegate;
        private static final Lazy timercheckoutclick$delegate;
        private static final Lazy notesdialoglaunched$delegate;
        private static final Lazy InActiveTempDialogSignOutClicked$delegate;
        private static final Lazy takeatour$delegate;
        private static final Lazy sendfeedback$delegate;
        private static final Lazy inactivetempdialoglaunched$delegate;
        private static final Lazy open_source_licenses_clicked$delegate;
        private static final Lazy timerbreakclick$delegate;
        private static final Lazy tapededitprofile$delegate;
        private static final Lazy photofromcamera$delegate;
        private static final Lazy TimeSheet_Submitted$delegate;
        private static final Lazy TempId_EMPTY$delegate;
        private static final Lazy app_launched$delegate;
        private static final Lazy historyscreennavigation$delegate;
        private static final Lazy InActiveTempDialogTimeOutAutoLogOut$delegate;
        private static final Lazy timerresetclick$delegate;
        private static final Lazy user_logged_out$delegate;
        private static final Lazy resettimerdialoglaunched$delegate;
        private static final Lazy jobdetailexpanded$delegate;
        private static final Lazy journey$delegate;
        private static final Lazy inCompleteEntries_Dailog_Submitted$delegate;
        private static final Lazy inCompleteEntries_Dialog_Cancelled$delegate;
        private static final Lazy screen_context$delegate;
        private static final Lazy timerpopup$delegate;
        private static final Lazy timerpromptpopup$delegate;
        public static final int $stable;

        /**
         * Private and empty; only the static block constructs j_default.
         */
        private j_default() {
        }

        /**
         * Returns "profilescreenlaunched-j_default", copied into profilescreenlaunched below
         * during class initialization.
         */
        public final String getProfilescreenlaunched() {
            return (String) profilescreenlaunched$delegate.getValue();
        }

        /**
         * Returns "userchangeddevicetime-j_default". No String field below copies it, so callers
         * go through INSTANCE.
         */
        public final String getUserchangeddevicetime() {
            return (String) userchangeddevicetime$delegate.getValue();
        }

        public final String getSubmittimesheet() {
            return (String) submittimesheet$delegate.getValue();
        }

        public final String getDeveloperconfirmationdialoglaunched() {
            return (String) developerconfirmationdialoglaunched$delegate.getValue();
        }

        public final String getViewed_ID_card_with_QR_Code() {
            return (String) Viewed_ID_card_with_QR_Code$delegate.getValue();
        }

        public final String getPushnotificationscreennavigation() {
            return (String) pushnotificationscreennavigation$delegate.getValue();
        }

        public final String getEndtimechooserclick() {
            return (String) endtimechooserclick$delegate.getValue();
        }

        /**
         * Returns "logout-j_default". This is not the ja_logout event of j_userlifecycle, whose
         * value is "ja_logout-j_userlifecycle".
         */
        public final String getLogout() {
            return (String) logout$delegate.getValue();
        }

        public final String getTapedSendFeedback() {
            return (String) TapedSendFeedback$delegate.getValue();
        }

        public final String getTapedtermsofservices() {
            return (String) tapedtermsofservices$delegate.getValue();
        }

        public final String getNewjobsscreennavigation() {
            return (String) newjobsscreennavigation$delegate.getValue();
        }

        public final String getPhotouploadedfromapp() {
            return (String) photouploadedfromapp$delegate.getValue();
        }

        public final String getViewed_ID_card() {
            return (String) Viewed_ID_card$delegate.getValue();
        }

        public final String getShakeforfeedback() {
            return (String) shakeforfeedback$delegate.getValue();
        }

        public final String getMidnightAlarmTriggered() {
            return (String) MidnightAlarmTriggered$delegate.getValue();
        }

        /**
         * Returns "Day_Rate_Chosen-j_default". Its field copy is day_Rate_Chosen, with a
         * lower-case first letter.
         */
        public final String getDay_Rate_Chosen() {
            return (String) Day_Rate_Chosen$delegate.getValue();
        }

        public final String getDayRate_Chooser_Dialog_Launched() {
            return (String) DayRate_Chooser_Dialog_Launched$delegate.getValue();
        }

        public final String getInComplete_Entries_Dialog_Launched() {
            return (String) InComplete_Entries_Dialog_Launched$delegate.getValue();
        }

        /**
         * Returns "oauthtokeninvalid-j_default". There is no public String copy of it below, so it
         * is read through INSTANCE.
         */
        public final String getOauthtokeninvalid() {
            return (String) oauthtokeninvalid$delegate.getValue();
        }

        public final String getTapedprivacypolicy() {
            return (String) tapedprivacypolicy$delegate.getValue();
        }

        public final String getTapedprivacy() {
            return (String) tapedprivacy$delegate.getValue();
        }

        public final String getPhotopickfromgallery() {
            return (String) photopickfromgallery$delegate.getValue();
        }

        public final String getTimerresumeclick() {
            return (String) timerresumeclick$delegate.getValue();
        }

        public final String getTimercheckinclick() {
            return (String) timercheckinclick$delegate.getValue();
        }

        public final String getTimesheetlistfilter() {
            return (String) timesheetlistfilter$delegate.getValue();
        }

        /**
         * Returns "RuntimePermission-j_default". The per-permission events such as
         * android_permission_camera_runtimepermission are separate delegates with their own
         * strings.
         */
        public final String getRuntimePermission() {
            return (String) RuntimePermission$delegate.getValue();
        }

        public final String getMidnightAlarmActivityChanged() {
            return (String) MidnightAlarmActivityChanged$delegate.getValue();
        }

        public final String getBreaktimechooserdialoglaunched() {
            return (String) breaktimechooserdialoglaunched$delegate.getValue();
        }

        public final String getLoginsuccess() {
            return (String) loginsuccess$delegate.getValue();
        }

        public final String getServerchangedialoglaunched() {
            return (String) serverchangedialoglaunched$delegate.getValue();
        }

        public final String getStarttimechooserclick() {
            return (String) starttimechooserclick$delegate.getValue();
        }

        public final String getBreaktimechooserclick() {
            return (String) breaktimechooserclick$delegate.getValue();
        }

        public final String getCheckoutdialoglaunched() {
            return (String) checkoutdialoglaunched$delegate.getValue();
        }

        public final String getTotalworkhourschosen() {
            return (String) totalworkhourschosen$delegate.getValue();
        }

        public final String getLoginfailed() {
            return (String) loginfailed$delegate.getValue();
        }

        public final String getProfileedited() {
            return (String) profileedited$delegate.getValue();
        }

        public final String getTimercheckoutclick() {
            return (String) timercheckoutclick$delegate.getValue();
        }

        public final String getNotesdialoglaunched() {
            return (String) notesdialoglaunched$delegate.getValue();
        }

        public final String getInActiveTempDialogSignOutClicked() {
            return (String) InActiveTempDialogSignOutClicked$delegate.getValue();
        }

        public final String getInactivetempdialoglaunched() {
            return (String) inactivetempdialoglaunched$delegate.getValue();
        }

        public final String getTimerbreakclick() {
            return (String) timerbreakclick$delegate.getValue();
        }

        public final String getTapededitprofile() {
            return (String) tapededitprofile$delegate.getValue();
        }

        public final String getPhotofromcamera() {
            return (String) photofromcamera$delegate.getValue();
        }

        public final String getTimeSheet_Submitted() {
            return (String) TimeSheet_Submitted$delegate.getValue();
        }

        /**
         * Returns "TempId_EMPTY-j_default", copied into tempId_EMPTY below.
         */
        public final String getTempId_EMPTY() {
            return (String) TempId_EMPTY$delegate.getValue();
        }

        public final String getHistoryscreennavigation() {
            return (String) historyscreennavigation$delegate.getValue();
        }

        public final String getInActiveTempDialogTimeOutAutoLogOut() {
            return (String) InActiveTempDialogTimeOutAutoLogOut$delegate.getValue();
        }

        public final String getTimerresetclick() {
            return (String) timerresetclick$delegate.getValue();
        }

        public final String getResettimerdialoglaunched() {
            return (String) resettimerdialoglaunched$delegate.getValue();
        }

        /**
         * Returns "journey-j_default", copied into the journey field below.
         */
        public final String getJourney() {
            return (String) journey$delegate.getValue();
        }

        public final String getInCompleteEntries_Dailog_Submitted() {
            return (String) inCompleteEntries_Dailog_Submitted$delegate.getValue();
        }

        public final String getInCompleteEntries_Dialog_Cancelled() {
            return (String) inCompleteEntries_Dialog_Cancelled$delegate.getValue();
        }

        /**
         * Returns "screen_context-j_default". The value keeps the underscore between the two
         * words.
         */
        public final String getScreen_context() {
            return (String) screen_context$delegate.getValue();
        }

        public final String getTimerpopup() {
            return (String) timerpopup$delegate.getValue();
        }

        public final String getTimerpromptpopup() {
            return (String) timerpromptpopup$delegate.getValue();
        }

        static {
            // Creates the sole instance. The String field initializers below this block depend on
            // it being assigned here first.
            j_default instance = new j_default();
            INSTANCE = instance;
            // First delegate assigned; getProfilescreenlaunched() later yields
            // "profilescreenlaunched-j_default" from it.
            profilescreenlaunched$delegate = LazyKt.lazy(() -> "profilescreenlaunched-j_default");
            user_logged_in$delegate = LazyKt.lazy(() -> "user_logged_in-j_default");
            userchangeddevicetime$delegate = LazyKt.lazy(() -> "userchangeddevicetime-j_default");
            logtimesheet$delegate = LazyKt.lazy(() -> "logtimesheet-j_default");
            savetimesheet$delegate = LazyKt.lazy(() -> "savetimesheet-j_default");
            submittimesheet$delegate = LazyKt.lazy(() -> "submittimesheet-j_default");
            // The long event part is kept whole:
            // "androidpermission_write_external_storage_runtimepermission-j_default".
            androidpermission_write_external_storage_runtimepermission$delegate = LazyKt.lazy(() -> "androidpermission_write_external_storage_runtimepermission-j_default");
            signout$delegate = LazyKt.lazy(() -> "signout-j_default");
            termsofservices$delegate = LazyKt.lazy(() -> "termsofservices-j_default");
            developerconfirmationdialoglaunched$delegate = LazyKt.lazy(() -> "developerconfirmationdialoglaunched-j_default");
            Viewed_ID_card_with_QR_Code$delegate = LazyKt.lazy(() -> "Viewed_ID_card_with_QR_Code-j_default");
            feedback_clicked$delegate = LazyKt.lazy(() -> "feedback_clicked-j_default");
            pushnotificationscreennavigation$delegate = LazyKt.lazy(() -> "pushnotificationscreennavigation-j_default");
            endtimechooserclick$delegate = LazyKt.lazy(() -> "endtimechooserclick-j_default");
            logout$delegate = LazyKt.lazy(() -> "logout-j_default");
            TapedSendFeedback$delegate = LazyKt.lazy(() -> "TapedSendFeedback-j_default");
            user_changed_time$delegate = LazyKt.lazy(() -> "user_changed_time-j_default");
            feature_tour_clicked$delegate = LazyKt.lazy(() -> "feature_tour_clicked-j_default");
            // Yields "signin-j_default", which is a different string from "loginsuccess-j_default"
            // assigned further down.
            signin$delegate = LazyKt.lazy(() -> "signin-j_default");
            tapedtermsofservices$delegate = LazyKt.lazy(() -> "tapedtermsofservices-j_default");
            newjobsscreennavigation$delegate = LazyKt.lazy(() -> "newjobsscreennavigation-j_default");
            photouploadedfromapp$delegate = LazyKt.lazy(() -> "photouploadedfromapp-j_default");
            Viewed_ID_card$delegate = LazyKt.lazy(() -> "Viewed_ID_card-j_default");
            shakeforfeedback$delegate = LazyKt.lazy(() -> "shakeforfeedback-j_default");
            user_changed_device_time$delegate = LazyKt.lazy(() -> "user_changed_device_time-j_default");
            MidnightAlarmTriggered$delegate = LazyKt.lazy(() -> "MidnightAlarmTriggered-j_default");
            portalsetupscreen$delegate = LazyKt.lazy(() -> "portalsetupscreen-j_default");
            aboutus$delegate = LazyKt.lazy(() -> "aboutus-j_default");
            terms_of_service_clicked$delegate = LazyKt.lazy(() -> "terms_of_service_clicked-j_default");
            // Yields "janalyticsscreenshotdata_invoked-j_default". The _yes and _no variants below
            // share the janalyticsscreenshotdata_ prefix.
            janalyticsscreenshotdata_invoked$delegate = LazyKt.lazy(() -> "janalyticsscreenshotdata_invoked-j_default");
            tapedshakeforfeedback$delegate = LazyKt.lazy(() -> "tapedshakeforfeedback-j_default");
            Day_Rate_Chosen$delegate = LazyKt.lazy(() -> "Day_Rate_Chosen-j_default");
            user_changed_to_correct_time$delegate = LazyKt.lazy(() -> "user_changed_to_correct_time-j_default");
            DayRate_Chooser_Dialog_Launched$delegate = LazyKt.lazy(() -> "DayRate_Chooser_Dialog_Launched-j_default");
            InComplete_Entries_Dialog_Launched$delegate = LazyKt.lazy(() -> "InComplete_Entries_Dialog_Launched-j_default");
            oauthtokeninvalid$delegate = LazyKt.lazy(() -> "oauthtokeninvalid-j_default");
            tapedprivacypolicy$delegate = LazyKt.lazy(() -> "tapedprivacypolicy-j_default");
            janalyticsscreenshotdata_no$delegate = LazyKt.lazy(() -> "janalyticsscreenshotdata_no-j_default");
            tapedprivacy$delegate = LazyKt.lazy(() -> "tapedprivacy-j_default");
            dbmigration$delegate = LazyKt.lazy(() -> "dbmigration-j_default");
            photopickfromgallery$delegate = LazyKt.lazy(() -> "photopickfromgallery-j_default");
            privacy_policy_clicked$delegate = LazyKt.lazy(() -> "privacy_policy_clicked-j_default");
            invalidportalname$delegate = LazyKt.lazy(() -> "invalidportalname-j_default");
            timerresumeclick$delegate = LazyKt.lazy(() -> "timerresumeclick-j_default");
            timercheckinclick$delegate = LazyKt.lazy(() -> "timercheckinclick-j_default");
            timesheetlistfilter$delegate = LazyKt.lazy(() -> "timesheetlistfilter-j_default");
            about_clicked$delegate = LazyKt.lazy(() -> "about_clicked-j_default");
            privacy$delegate = LazyKt.lazy(() -> "privacy-j_default");
            RuntimePermission$delegate = LazyKt.lazy(() -> "RuntimePermission-j_default");
            editprofile$delegate = LazyKt.lazy(() -> "editprofile-j_default");
            android_permission_camera_runtimepermission$delegate = LazyKt.lazy(() -> "android_permission_camera_runtimepermission-j_default");
            MidnightAlarmActivityChanged$delegate = LazyKt.lazy(() -> "MidnightAlarmActivityChanged-j_default");
            invalidticketid$delegate = LazyKt.lazy(() -> "invalidticketid-j_default");
            janalyticsscreenshotdata_yes$delegate = LazyKt.lazy(() -> "janalyticsscreenshotdata_yes-j_default");
            // Yields "attachment-j_default", which is distinct from
            // "timesheet_attachment-j_default" and from the events of the Attachments group.
            attachment$delegate = LazyKt.lazy(() -> "attachment-j_default");
            breaktimechooserdialoglaunched$delegate = LazyKt.lazy(() -> "breaktimechooserdialoglaunched-j_default");
            loginsuccess$delegate = LazyKt.lazy(() -> "loginsuccess-j_default");
            serverchangedialoglaunched$delegate = LazyKt.lazy(() -> "serverchangedialoglaunched-j_default");
            starttimechooserclick$delegate = LazyKt.lazy(() -> "starttimechooserclick-j_default");
            breaktimechooserclick$delegate = LazyKt.lazy(() -> "breaktimechooserclick-j_default");
            portalsetupscreenlaunched$delegate = LazyKt.lazy(() -> "portalsetupscreenlaunched-j_default");
            timesheet_attachment$delegate = LazyKt.lazy(() -> "timesheet_attachment-j_default");
            checkoutdialoglaunched$delegate = LazyKt.lazy(() -> "checkoutdialoglaunched-j_default");
            tapedcontinuebutton$delegate = LazyKt.lazy(() -> "tapedcontinuebutton-j_default");
            // Yields "DeleteAttachment-j_default", a different string from the DELETE_ATTACHMENT
            // event of Attachments.
            DeleteAttachment$delegate = LazyKt.lazy(() -> "DeleteAttachment-j_default");
            totalworkhourschosen$delegate = LazyKt.lazy(() -> "totalworkhourschosen-j_default");
            janalyticscampaigndata$delegate = LazyKt.lazy(() -> "janalyticscampaigndata-j_default");
            loginfailed$delegate = LazyKt.lazy(() -> "loginfailed-j_default");
            photouploadedfromcamera$delegate = LazyKt.lazy(() -> "photouploadedfromcamera-j_default");
            profileedited$delegate = LazyKt.lazy(() -> "profileedited-j_default");
            timercheckoutclick$delegate = LazyKt.lazy(() -> "timercheckoutclick-j_default");
            notesdialoglaunched$delegate = LazyKt.lazy(() -> "notesdialoglaunched-j_default");
            InActiveTempDialogSignOutClicked$delegate = LazyKt.lazy(() -> "InActiveTempDialogSignOutClicked-j_default");
            takeatour$delegate = LazyKt.lazy(() -> "takeatour-j_default");
            sendfeedback$delegate = LazyKt.lazy(() -> "sendfeedback-j_default");
            inactivetempdialoglaunched$delegate = LazyKt.lazy(() -> "inactivetempdialoglaunched-j_default");
            open_source_licenses_clicked$delegate = LazyKt.lazy(() -> "open_source_licenses_clicked-j_default");
            timerbreakclick$delegate = LazyKt.lazy(() -> "timerbreakclick-j_default");
            tapededitprofile$delegate = LazyKt.lazy(() -> "tapededitprofile-j_default");
            photofromcamera$delegate = LazyKt.lazy(() -> "photofromcamera-j_default");
            TimeSheet_Submitted$delegate = LazyKt.lazy(() -> "TimeSheet_Submitted-j_default");
            TempId_EMPTY$delegate = LazyKt.lazy(() -> "TempId_EMPTY-j_default");
            // Yields "app_launched-j_default", which is distinct from
            // "ja_application_launched-j_applifecycle" in the lifecycle group.
            app_launched$delegate = LazyKt.lazy(() -> "app_launched-j_default");
            historyscreennavigation$delegate = LazyKt.lazy(() -> "historyscreennavigation-j_default");
            InActiveTempDialogTimeOutAutoLogOut$delegate = LazyKt.lazy(() -> "InActiveTempDialogTimeOutAutoLogOut-j_default");
            timerresetclick$delegate = LazyKt.lazy(() -> "timerresetclick-j_default");
            user_logged_out$delegate = LazyKt.lazy(() -> "user_logged_out-j_default");
            resettimerdialoglaunched$delegate = LazyKt.lazy(() -> "resettimerdialoglaunched-j_default");
            jobdetailexpanded$delegate = LazyKt.lazy(() -> "jobdetailexpanded-j_default");
            // Yields "journey-j_default".
            journey$delegate = LazyKt.lazy(() -> "journey-j_default");
            inCompleteEntries_Dailog_Submitted$delegate = LazyKt.lazy(() -> "inCompleteEntries_Dailog_Submitted-j_default");
            inCompleteEntries_Dialog_Cancelled$delegate = LazyKt.lazy(() -> "inCompleteEntries_Dialog_Cancelled-j_default");
            screen_context$delegate = LazyKt.lazy(() -> "screen_context-j_default");
            timerpopup$delegate = LazyKt.lazy(() -> "timerpopup-j_default");
            timerpromptpopup$delegate = LazyKt.lazy(() -> "timerpromptpopup-j_default");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.j_default.<event>.
        public static final String DayRate_Chooser_Dialog_Launched = INSTANCE.getDayRate_Chooser_Dialog_Launched();
        /**
         * Initialized after the static block, in textual order; each call forces the delegate it
         * reads.
         */
        public static final String breaktimechooserclick = INSTANCE.getBreaktimechooserclick();
        public static final String breaktimechooserdialoglaunched = INSTANCE.getBreaktimechooserdialoglaunched();
        public static final String checkoutdialoglaunched = INSTANCE.getCheckoutdialoglaunched();
        /**
         * day_Rate_Chosen holds "Day_Rate_Chosen-j_default". The event part of the value keeps its
         * upper-case D although the field name starts lower-case.
         */
        public static final String day_Rate_Chosen = INSTANCE.getDay_Rate_Chosen();
        public static final String developerconfirmationdialoglaunched = INSTANCE.getDeveloperconfirmationdialoglaunched();
        public static final String endtimechooserclick = INSTANCE.getEndtimechooserclick();
        public static final String historyscreennavigation = INSTANCE.getHistoryscreennavigation();
        /**
         * Holds "InActiveTempDialogSignOutClicked-j_default". The field lower-cases only the first
         * letter of the event name.
         */
        public static final String inActiveTempDialogSignOutClicked = INSTANCE.getInActiveTempDialogSignOutClicked();
        public static final String inActiveTempDialogTimeOutAutoLogOut = INSTANCE.getInActiveTempDialogTimeOutAutoLogOut();
        public static final String inCompleteEntries_Dailog_Submitted = INSTANCE.getInCompleteEntries_Dailog_Submitted();
        public static final String inCompleteEntries_Dialog_Cancelled = INSTANCE.getInCompleteEntries_Dialog_Cancelled();
        public static final String inComplete_Entries_Dialog_Launched = INSTANCE.getInComplete_Entries_Dialog_Launched();
        public static final String inactivetempdialoglaunched = INSTANCE.getInactivetempdialoglaunched();
        public static final String journey = INSTANCE.getJourney();
        public static final String loginfailed = INSTANCE.getLoginfailed();
        public static final String loginsuccess = INSTANCE.getLoginsuccess();
        /**
         * Holds "logout-j_default".
         */
        public static final String logout = INSTANCE.getLogout();
        public static final String midnightAlarmActivityChanged = INSTANCE.getMidnightAlarmActivityChanged();
        public static final String midnightAlarmTriggered = INSTANCE.getMidnightAlarmTriggered();
        public static final String notesdialoglaunched = INSTANCE.getNotesdialoglaunched();
        public static final String photofromcamera = INSTANCE.getPhotofromcamera();
        public static final String photopickfromgallery = INSTANCE.getPhotopickfromgallery();
        public static final String photouploadedfromapp = INSTANCE.getPhotouploadedfromapp();
        public static final String profileedited = INSTANCE.getProfileedited();
        public static final String profilescreenlaunched = INSTANCE.getProfilescreenlaunched();
        public static final String pushnotificationscreennavigation = INSTANCE.getPushnotificationscreennavigation();
        public static final String resettimerdialoglaunched = INSTANCE.getResettimerdialoglaunched();
        public static final String runtimePermission = INSTANCE.getRuntimePermission();
        /**
         * Holds "screen_context-j_default".
         */
        public static final String screen_context = INSTANCE.getScreen_context();
        public static final String serverchangedialoglaunched = INSTANCE.getServerchangedialoglaunched();
        public static final String shakeforfeedback = INSTANCE.getShakeforfeedback();
        public static final String starttimechooserclick = INSTANCE.getStarttimechooserclick();
        public static final String submittimesheet = INSTANCE.getSubmittimesheet();
        public static final String tapedSendFeedback = INSTANCE.getTapedSendFeedback();
        public static final String tapededitprofile = INSTANCE.getTapededitprofile();
        public static final String tapedprivacy = INSTANCE.getTapedprivacy();
        public static final String tapedprivacypolicy = INSTANCE.getTapedprivacypolicy();
        public static final String tapedtermsofservices = INSTANCE.getTapedtermsofservices();
        /**
         * Holds "TempId_EMPTY-j_default".
         */
        public static final String tempId_EMPTY = INSTANCE.getTempId_EMPTY();
        public static final String timeSheet_Submitted = INSTANCE.getTimeSheet_Submitted();
        public static final String timerbreakclick = INSTANCE.getTimerbreakclick();
        public static final String timercheckinclick = INSTANCE.getTimercheckinclick();
        public static final String timercheckoutclick = INSTANCE.getTimercheckoutclick();
        public static final String timerpopup = INSTANCE.getTimerpopup();
        public static final String timerpromptpopup = INSTANCE.getTimerpromptpopup();
        public static final String timerresetclick = INSTANCE.getTimerresetclick();
        public static final String timerresumeclick = INSTANCE.getTimerresumeclick();
        public static final String timesheetlistfilter = INSTANCE.getTimesheetlistfilter();
        public static final String totalworkhourschosen = INSTANCE.getTotalworkhourschosen();
        public static final String viewed_ID_card = INSTANCE.getViewed_ID_card();
        /**
         * Last initializer of j_default. Once it finishes, the class is initialized and every
         * delegate these fields read has been built.
         */
        public static final String viewed_ID_card_with_QR_Code = INSTANCE.getViewed_ID_card_with_QR_Code();
    }



    /**
     * Two-event group. Its ja_login delegate is declared above INSTANCE, which does no harm
     * because all three are blank finals first assigned in the static block.
     */
    public static final class j_userlifecycle {
        /**
         * Yields "ja_login-j_userlifecycle" once it is assigned in the static block.
         */
        private static final Lazy ja_login$delegate;
        public static final j_userlifecycle INSTANCE;
        private static final Lazy ja_logout$delegate;
        public static final int $stable;

        private j_userlifecycle() {
        }

        static {
            // Creates the sole instance, then assigns ja_logout before ja_login; neither depends
            // on the other.
            j_userlifecycle instance = new j_userlifecycle();
            INSTANCE = instance;
            // Yields "ja_logout-j_userlifecycle".
            ja_logout$delegate = LazyKt.lazy(() -> "ja_logout-j_userlifecycle");
            ja_login$delegate = LazyKt.lazy(() -> "ja_login-j_userlifecycle");
            $stable = 8;
        }
    }



    /**
     * Group whose single event has the same name as the group, so the value repeats the name on
     * both sides: "jobdetailscreennavigation-jobdetailscreennavigation".
     */
    public static final class jobdetailscreennavigation {
        public static final jobdetailscreennavigation INSTANCE;
        private static final Lazy jobdetailscreennavigation$delegate;
        public static final int $stable;

        private jobdetailscreennavigation() {
        }

        /**
         * Returns that value; the public field of the same name at the end of the class copies it
         * during class initialization.
         */
        public final String getJobdetailscreennavigation() {
            return (String) jobdetailscreennavigation$delegate.getValue();
        }

        static {
            // Inside this class, the simple name jobdetailscreennavigation in an expression
            // resolves to the String field, because Java prefers a variable over a type. Here it
            // appears only where a type is required, as a declaration type and after new.
            jobdetailscreennavigation instance = new jobdetailscreennavigation();
            INSTANCE = instance;
            // Assigned before the String field that calls the getter, which is declared below this
            // block.
            jobdetailscreennavigation$delegate = LazyKt.lazy(() -> "jobdetailscreennavigation-jobdetailscreennavigation");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.jobdetailscreennavigation.<event>.
        public static final String jobdetailscreennavigation = INSTANCE.getJobdetailscreennavigation();
    }


    /**
     * Six app lifecycle events, each with a ja_ prefix in the event part, for example
     * "ja_did_enter_background-j_applifecycle". All six are blank finals set in the static block.
     */
    public static final class j_applifecycle {
        public static final j_applifecycle INSTANCE;
        private static final Lazy ja_did_enter_background$delegate;
        private static final Lazy ja_did_receive_memory_warning$delegate;
        private static final Lazy ja_will_enter_foreground$delegate;
        private static final Lazy ja_application_launched$delegate;
        private static final Lazy ja_will_resign_active$delegate;
        private static final Lazy ja_did_become_active$delegate;
        public static final int $stable;

        private j_applifecycle() {
        }

        static {
            // Creates the sole instance before the six delegates are assigned.
            j_applifecycle instance = new j_applifecycle();
            INSTANCE = instance;
            // Yields "ja_did_enter_background-j_applifecycle". Its counterpart
            // ja_will_enter_foreground is a separate delegate with its own string.
            ja_did_enter_background$delegate = LazyKt.lazy(() -> "ja_did_enter_background-j_applifecycle");
            ja_did_receive_memory_warning$delegate = LazyKt.lazy(() -> "ja_did_receive_memory_warning-j_applifecycle");
            ja_will_enter_foreground$delegate = LazyKt.lazy(() -> "ja_will_enter_foreground-j_applifecycle");
            ja_application_launched$delegate = LazyKt.lazy(() -> "ja_application_launched-j_applifecycle");
            ja_will_resign_active$delegate = LazyKt.lazy(() -> "ja_will_resign_active-j_applifecycle");
            ja_did_become_active$delegate = LazyKt.lazy(() -> "ja_did_become_active-j_applifecycle");
            $stable = 8;
        }


    }



    /**
     * Holds one event, viewdidload, which yields "viewdidload-assignments". Many later groups have
     * a viewdidload event too, and only the suffix keeps their strings apart.
     */
    public static final class assignments {

        public static final assignments INSTANCE;

        /**
         * Blank final, assigned once in the static block below.
         */
        private static final Lazy viewdidload$delegate;

        public static final int $stable;

        private assignments() {
        }

        static {
            // Creates the sole instance; nothing else in this class constructs one.
            assignments instance = new assignments();
            INSTANCE = instance;

            // Yields "viewdidload-assignments", which is distinct from
            // "viewdidload-detail_assignments" and "viewdidload-detailassignments" further down.
            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-assignments");
            $stable = 8;

        }
    }



    /**
     * Per-screen entry events. Screens_Entry, Screens_Break, Screens_Exit and Screens_Continue use
     * largely the same screen names, and the group suffix separates, for example,
     * "HomeFragment-Screens_Entry" from "HomeFragment-Screens_Exit".
     */
    public static final class Screens_Entry {
        public static final Screens_Entry INSTANCE;
        private static final Lazy UnAvailabilityCreateFragment$delegate;
        private static final Lazy IdCardActivity$delegate;
        private static final Lazy JobsFragment$delegate;
        private static final Lazy HomeFragment$delegate;
        private static final Lazy TimeSheetUserEntryActivity$delegate;
        private static final Lazy EditProfileActivity$delegate;
        private static final Lazy UnAvailabilityFragment$delegate;
        private static final Lazy Current_JobsFragment$delegate;
        private static final Lazy TimeLogDetailActivity$delegate;
        private static final Lazy JobDetailsActivity$delegate;
        private static final Lazy TimeSheetsListingFragment$delegate;
        private static final Lazy SettingsFragment$delegate;
        private static final Lazy OnBoardingScreensActivity$delegate;
        private static final Lazy PortalNameDialogActivity$delegate;
        private static final Lazy Upcoming_JobsFragment$delegate;
        private static final Lazy Pending_JobsFragment$delegate;
        private static final Lazy UnAvailabilityDetailFragment$delegate;
        private static final Lazy HistoryActivity$delegate;
        public static final int $stable;

        private Screens_Entry() {
        }

        /**
         * Returns "UnAvailabilityCreateFragment-Screens_Entry", copied into the
         * UnAvailabilityCreateFragment field below.
         */
        public final String getUnAvailabilityCreateFragment() {
            return (String) UnAvailabilityCreateFragment$delegate.getValue();
        }

        /**
         * Returns "IdCardActivity-Screens_Entry".
         */
        public final String getIdCardActivity() {
            return (String) IdCardActivity$delegate.getValue();
        }

        public final String getJobsFragment() {
            return (String) JobsFragment$delegate.getValue();
        }

        /**
         * Returns "HomeFragment-Screens_Entry", copied into homeFragment below.
         */
        public final String getHomeFragment() {
            return (String) HomeFragment$delegate.getValue();
        }

        public final String getTimeSheetUserEntryActivity() {
            return (String) TimeSheetUserEntryActivity$delegate.getValue();
        }

        public final String getEditProfileActivity() {
            return (String) EditProfileActivity$delegate.getValue();
        }

        public final String getUnAvailabilityFragment() {
            return (String) UnAvailabilityFragment$delegate.getValue();
        }

        public final String getCurrent_JobsFragment() {
            return (String) Current_JobsFragment$delegate.getValue();
        }

        public final String getTimeLogDetailActivity() {
            return (String) TimeLogDetailActivity$delegate.getValue();
        }

        public final String getJobDetailsActivity() {
            return (String) JobDetailsActivity$delegate.getValue();
        }

        public final String getTimeSheetsListingFragment() {
            return (String) TimeSheetsListingFragment$delegate.getValue();
        }

        public final String getSettingsFragment() {
            return (String) SettingsFragment$delegate.getValue();
        }

        /**
         * Returns "OnBoardingScreensActivity-Screens_Entry".
         */
        public final String getOnBoardingScreensActivity() {
            return (String) OnBoardingScreensActivity$delegate.getValue();
        }

        public final String getPortalNameDialogActivity() {
            return (String) PortalNameDialogActivity$delegate.getValue();
        }

        public final String getUpcoming_JobsFragment() {
            return (String) Upcoming_JobsFragment$delegate.getValue();
        }

        public final String getPending_JobsFragment() {
            return (String) Pending_JobsFragment$delegate.getValue();
        }

        public final String getUnAvailabilityDetailFragment() {
            return (String) UnAvailabilityDetailFragment$delegate.getValue();
        }

        /**
         * Returns "HistoryActivity-Screens_Entry". This delegate was assigned last in the static
         * block.
         */
        public final String getHistoryActivity() {
            return (String) HistoryActivity$delegate.getValue();
        }

        static {
            // Creates the sole instance. The String fields below the block read the delegates
            // through it.
            Screens_Entry instance = new Screens_Entry();
            INSTANCE = instance;
            // Yields "UnAvailabilityCreateFragment-Screens_Entry". The same screen name with
            // _Screens_Break, _Screens_Exit or _Screens_Continue gives three other strings.
            UnAvailabilityCreateFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityCreateFragment-Screens_Entry");
            IdCardActivity$delegate = LazyKt.lazy(() -> "IdCardActivity-Screens_Entry");
            JobsFragment$delegate = LazyKt.lazy(() -> "JobsFragment-Screens_Entry");
            HomeFragment$delegate = LazyKt.lazy(() -> "HomeFragment-Screens_Entry");
            TimeSheetUserEntryActivity$delegate = LazyKt.lazy(() -> "TimeSheetUserEntryActivity-Screens_Entry");
            EditProfileActivity$delegate = LazyKt.lazy(() -> "EditProfileActivity-Screens_Entry");
            UnAvailabilityFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityFragment-Screens_Entry");
            Current_JobsFragment$delegate = LazyKt.lazy(() -> "Current_JobsFragment-Screens_Entry");
            TimeLogDetailActivity$delegate = LazyKt.lazy(() -> "TimeLogDetailActivity-Screens_Entry");
            JobDetailsActivity$delegate = LazyKt.lazy(() -> "JobDetailsActivity-Screens_Entry");
            TimeSheetsListingFragment$delegate = LazyKt.lazy(() -> "TimeSheetsListingFragment-Screens_Entry");
            SettingsFragment$delegate = LazyKt.lazy(() -> "SettingsFragment-Screens_Entry");
            OnBoardingScreensActivity$delegate = LazyKt.lazy(() -> "OnBoardingScreensActivity-Screens_Entry");
            PortalNameDialogActivity$delegate = LazyKt.lazy(() -> "PortalNameDialogActivity-Screens_Entry");
            Upcoming_JobsFragment$delegate = LazyKt.lazy(() -> "Upcoming_JobsFragment-Screens_Entry");
            Pending_JobsFragment$delegate = LazyKt.lazy(() -> "Pending_JobsFragment-Screens_Entry");
            UnAvailabilityDetailFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityDetailFragment-Screens_Entry");
            HistoryActivity$delegate = LazyKt.lazy(() -> "HistoryActivity-Screens_Entry");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.Screens_Entry.<event>.
        public static final String PortalNameDialogActivity = INSTANCE.getPortalNameDialogActivity();
        /**
         * The field keeps the upper-case first letter of its event name, unlike neighbours such as
         * current_JobsFragment.
         */
        public static final String UnAvailabilityCreateFragment = INSTANCE.getUnAvailabilityCreateFragment();
        public static final String current_JobsFragment = INSTANCE.getCurrent_JobsFragment();
        public static final String editProfileActivity = INSTANCE.getEditProfileActivity();
        /**
         * Holds "HistoryActivity-Screens_Entry".
         */
        public static final String historyActivity = INSTANCE.getHistoryActivity();
        public static final String homeFragment = INSTANCE.getHomeFragment();
        public static final String idCardActivity = INSTANCE.getIdCardActivity();
        /**
         * Holds "JobsFragment-Screens_Entry".
         */
        public static final String jobsFragment = INSTANCE.getJobsFragment();
        public static final String onBoardingScreensActivity = INSTANCE.getOnBoardingScreensActivity();
        public static final String pending_JobsFragment = INSTANCE.getPending_JobsFragment();
        public static final String settingsFragment = INSTANCE.getSettingsFragment();
        public static final String timeSheetUserEntryActivity = INSTANCE.getTimeSheetUserEntryActivity();
        public static final String timeSheetsListingFragment = INSTANCE.getTimeSheetsListingFragment();
        public static final String unAvailabilityDetailFragment = INSTANCE.getUnAvailabilityDetailFragment();
        public static final String unAvailabilityFragment = INSTANCE.getUnAvailabilityFragment();
        /**
         * Last initializer of Screens_Entry; all the delegates it and its neighbours read were
         * assigned in the static block above.
         */
        public static final String upcoming_JobsFragment = INSTANCE.getUpcoming_JobsFragment();
    }




    /**
     * Four timer action events assigned in the static block, for example
     * "TimerCheckInAction-Timer".
     */
    public static final class Timer {
        public static final Timer INSTANCE;
        private static final Lazy TimerBackToWorkAction$delegate;
        private static final Lazy TimerCheckInAction$delegate;
        private static final Lazy TimerBreakAction$delegate;
        private static final Lazy TimerCheckOutAction$delegate;
        public static final int $stable;

        private Timer() {
        }

        static {
            // Creates the sole instance before the four delegates are assigned.
            Timer instance = new Timer();
            INSTANCE = instance;
            TimerBackToWorkAction$delegate = LazyKt.lazy(() -> "TimerBackToWorkAction-Timer");

            // Yields "TimerCheckInAction-Timer". TimerCheckOutAction below yields the check-out
            // counterpart.
            TimerCheckInAction$delegate = LazyKt.lazy(() -> "TimerCheckInAction-Timer");

            TimerBreakAction$delegate = LazyKt.lazy(() -> "TimerBreakAction-Timer");
            TimerCheckOutAction$delegate = LazyKt.lazy(() -> "TimerCheckOutAction-Timer");
            $stable = 8;
        }
    }




    /**
     * One event per database migration step. The thirteen delegates are named VERSION_1_TO_2
     * through VERSION_13_TO_14, covering each consecutive step once.
     */
    public static final class DB_Migration_Android {
        public static final DB_Migration_Android INSTANCE;

        /**
         * Delegates are declared out of step order; the order is harmless because each one is
         * assigned independently in the static block.
         */
        private static final Lazy VERSION_7_TO_8$delegate;
        private static final Lazy VERSION_6_TO_7$delegate;
        private static final Lazy VERSION_8_TO_9$delegate;
        private static final Lazy VERSION_2_TO_3$delegate;
        private static final Lazy VERSION_10_TO_11$delegate;
        private static final Lazy VERSION_12_TO_13$delegate;
        private static final Lazy VERSION_9_TO_10$delegate;
        private static final Lazy VERSION_13_TO_14$delegate;
        private static final Lazy VERSION_5_TO_6$delegate;
        private static final Lazy VERSION_1_TO_2$delegate;
        private static final Lazy VERSION_11_TO_12$delegate;
        private static final Lazy VERSION_4_TO_5$delegate;
        private static final Lazy VERSION_3_TO_4$delegate;
        public static final int $stable;

        private DB_Migration_Android() {
        }

        /**
         * Example: returns "VERSION_7_TO_8-DB_Migration_Android".
         */
        public final String getVERSION_7_TO_8() {
            return (String) VERSION_7_TO_8$delegate.getValue();
        }

        public final String getVERSION_6_TO_7() {
            return (String) VERSION_6_TO_7$delegate.getValue();
        }

        public final String getVERSION_8_TO_9() {
            return (String) VERSION_8_TO_9$delegate.getValue();
        }

        public final String getVERSION_2_TO_3() {
            return (String) VERSION_2_TO_3$delegate.getValue();
        }

        public final String getVERSION_10_TO_11() {
            return (String) VERSION_10_TO_11$delegate.getValue();
        }

        public final String getVERSION_12_TO_13() {
            return (String) VERSION_12_TO_13$delegate.getValue();
        }

        public final String getVERSION_9_TO_10() {
            return (String) VERSION_9_TO_10$delegate.getValue();
        }

        public final String getVERSION_13_TO_14() {
            return (String) VERSION_13_TO_14$delegate.getValue();
        }

        public final String getVERSION_5_TO_6() {
            return (String) VERSION_5_TO_6$delegate.getValue();
        }

        /**
         * Returns "VERSION_1_TO_2-DB_Migration_Android", the first step in the range.
         */
        public final String getVERSION_1_TO_2() {
            return (String) VERSION_1_TO_2$delegate.getValue();
        }

        public final String getVERSION_11_TO_12() {
            return (String) VERSION_11_TO_12$delegate.getValue();
        }

        public final String getVERSION_4_TO_5() {
            return (String) VERSION_4_TO_5$delegate.getValue();
        }

        public final String getVERSION_3_TO_4() {
            return (String) VERSION_3_TO_4$delegate.getValue();
        }

        static {
            // Creates the sole instance; the public VERSION fields below the block call the
            // getters through it.
            DB_Migration_Android instance = new DB_Migration_Android();
            INSTANCE = instance;
            // Yields "VERSION_7_TO_8-DB_Migration_Android". Every other step follows the same form
            // with its own pair of numbers.
            VERSION_7_TO_8$delegate = LazyKt.lazy(() -> "VERSION_7_TO_8-DB_Migration_Android");
            VERSION_6_TO_7$delegate = LazyKt.lazy(() -> "VERSION_6_TO_7-DB_Migration_Android");
            VERSION_8_TO_9$delegate = LazyKt.lazy(() -> "VERSION_8_TO_9-DB_Migration_Android");
            VERSION_2_TO_3$delegate = LazyKt.lazy(() -> "VERSION_2_TO_3-DB_Migration_Android");
            VERSION_10_TO_11$delegate = LazyKt.lazy(() -> "VERSION_10_TO_11-DB_Migration_Android");
            VERSION_12_TO_13$delegate = LazyKt.lazy(() -> "VERSION_12_TO_13-DB_Migration_Android");
            VERSION_9_TO_10$delegate = LazyKt.lazy(() -> "VERSION_9_TO_10-DB_Migration_Android");
            VERSION_13_TO_14$delegate = LazyKt.lazy(() -> "VERSION_13_TO_14-DB_Migration_Android");
            VERSION_5_TO_6$delegate = LazyKt.lazy(() -> "VERSION_5_TO_6-DB_Migration_Android");
            VERSION_1_TO_2$delegate = LazyKt.lazy(() -> "VERSION_1_TO_2-DB_Migration_Android");
            VERSION_11_TO_12$delegate = LazyKt.lazy(() -> "VERSION_11_TO_12-DB_Migration_Android");
            VERSION_4_TO_5$delegate = LazyKt.lazy(() -> "VERSION_4_TO_5-DB_Migration_Android");
            VERSION_3_TO_4$delegate = LazyKt.lazy(() -> "VERSION_3_TO_4-DB_Migration_Android");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.DB_Migration_Android.<event>.
        public static final String VERSION_10_TO_11 = INSTANCE.getVERSION_10_TO_11();
        /**
         * The fields are listed in string order of their names, so VERSION_10_TO_11 through
         * VERSION_13_TO_14 come before VERSION_1_TO_2; the order affects only which delegate is
         * forced first.
         */
        public static final String VERSION_11_TO_12 = INSTANCE.getVERSION_11_TO_12();
        public static final String VERSION_12_TO_13 = INSTANCE.getVERSION_12_TO_13();
        public static final String VERSION_13_TO_14 = INSTANCE.getVERSION_13_TO_14();
        /**
         * Holds "VERSION_1_TO_2-DB_Migration_Android".
         */
        public static final String VERSION_1_TO_2 = INSTANCE.getVERSION_1_TO_2();
        public static final String VERSION_2_TO_3 = INSTANCE.getVERSION_2_TO_3();
        public static final String VERSION_3_TO_4 = INSTANCE.getVERSION_3_TO_4();
        public static final String VERSION_4_TO_5 = INSTANCE.getVERSION_4_TO_5();
        public static final String VERSION_5_TO_6 = INSTANCE.getVERSION_5_TO_6();
        public static final String VERSION_6_TO_7 = INSTANCE.getVERSION_6_TO_7();
        public static final String VERSION_7_TO_8 = INSTANCE.getVERSION_7_TO_8();
        public static final String VERSION_8_TO_9 = INSTANCE.getVERSION_8_TO_9();
        /**
         * Last initializer; after it runs, all thirteen migration delegates have been built.
         */
        public static final String VERSION_9_TO_10 = INSTANCE.getVERSION_9_TO_10();
    }





    /**
     * Five manual time-entry events, all blank finals assigned in the static block.
     */
    public static final class ManualEntry {
        public static final ManualEntry INSTANCE;
        private static final Lazy BreakTimeEntry$delegate;
        private static final Lazy MultipleBreakTimeEntry$delegate;
        private static final Lazy StartTimeEntry$delegate;
        private static final Lazy BreakTimeUpdated$delegate;
        private static final Lazy EndTimeEntry$delegate;
        public static final int $stable;

        private ManualEntry() {
        }

        static {
            // Creates the sole instance before the delegates.
            ManualEntry instance = new ManualEntry();
            INSTANCE = instance;
            BreakTimeEntry$delegate = LazyKt.lazy(() -> "BreakTimeEntry-ManualEntry");
            // Yields "MultipleBreakTimeEntry-ManualEntry", which is distinct from
            // "BreakTimeEntry-ManualEntry" above it.
            MultipleBreakTimeEntry$delegate = LazyKt.lazy(() -> "MultipleBreakTimeEntry-ManualEntry");
            StartTimeEntry$delegate = LazyKt.lazy(() -> "StartTimeEntry-ManualEntry");
            BreakTimeUpdated$delegate = LazyKt.lazy(() -> "BreakTimeUpdated-ManualEntry");
            EndTimeEntry$delegate = LazyKt.lazy(() -> "EndTimeEntry-ManualEntry");
            $stable = 8;
        }
    }



    /**
     * Four notification events, all blank finals assigned in the static block.
     */
    public static final class Notifications_Android {
        public static final Notifications_Android INSTANCE;
        private static final Lazy Triggering_Local_Notification$delegate;
        private static final Lazy Configuration_Failed$delegate;
        private static final Lazy AddInfo_and_Msg_not_null$delegate;
        private static final Lazy Received_Push$delegate;
        public static final int $stable;

        private Notifications_Android() {
        }

        static {
            // Creates the sole instance before the four delegates.
            Notifications_Android instance = new Notifications_Android();
            INSTANCE = instance;
            Triggering_Local_Notification$delegate = LazyKt.lazy(() -> "Triggering_Local_Notification-Notifications_Android");
            Configuration_Failed$delegate = LazyKt.lazy(() -> "Configuration_Failed-Notifications_Android");
            // Yields "AddInfo_and_Msg_not_null-Notifications_Android", with the event part exactly
            // as named.
            AddInfo_and_Msg_not_null$delegate = LazyKt.lazy(() -> "AddInfo_and_Msg_not_null-Notifications_Android");
            Received_Push$delegate = LazyKt.lazy(() -> "Received_Push-Notifications_Android");
            $stable = 8;
        }
    }

    /**
     * Eight portal setup events. Five of them have getters and public String copies, which are
     * initialized after the static block.
     */
    public static final class PortalScreen {
        public static final PortalScreen INSTANCE;
        private static final Lazy Contact_Us_Clicked$delegate;
        private static final Lazy Portal_Name_Info_Dialog_Launched$delegate;
        private static final Lazy Invalid_Portal_Name$delegate;
        private static final Lazy About_Workerly_Dialog_Launched$delegate;
        private static final Lazy Need_Help$delegate;
        private static final Lazy More_Details_Clicked$delegate;
        private static final Lazy PortalSetupScreenLaunched$delegate;
        private static final Lazy Continue_Clicked$delegate;
        public static final int $stable;

        private PortalScreen() {
        }

        /**
         * Returns "Portal_Name_Info_Dialog_Launched-PortalScreen", copied into the field of the
         * same name below.
         */
        public final String getPortal_Name_Info_Dialog_Launched() {
            return (String) Portal_Name_Info_Dialog_Launched$delegate.getValue();
        }

        public final String getInvalid_Portal_Name() {
            return (String) Invalid_Portal_Name$delegate.getValue();
        }

        public final String getNeed_Help() {
            return (String) Need_Help$delegate.getValue();
        }

        /**
         * Returns "PortalSetupScreenLaunched-PortalScreen", which is distinct from
         * "portalsetupscreenlaunched-j_default" because the case and the suffix differ.
         */
        public final String getPortalSetupScreenLaunched() {
            return (String) PortalSetupScreenLaunched$delegate.getValue();
        }

        public final String getContinue_Clicked() {
            return (String) Continue_Clicked$delegate.getValue();
        }

        static {
            // Creates the sole instance; the public fields at the end of the class read the
            // delegates through it.
            PortalScreen instance = new PortalScreen();
            INSTANCE = instance;
            // Yields "Contact_Us_Clicked-PortalScreen".
            Contact_Us_Clicked$delegate = LazyKt.lazy(() -> "Contact_Us_Clicked-PortalScreen");
            Portal_Name_Info_Dialog_Launched$delegate = LazyKt.lazy(() -> "Portal_Name_Info_Dialog_Launched-PortalScreen");
            Invalid_Portal_Name$delegate = LazyKt.lazy(() -> "Invalid_Portal_Name-PortalScreen");
            About_Workerly_Dialog_Launched$delegate = LazyKt.lazy(() -> "About_Workerly_Dialog_Launched-PortalScreen");
            Need_Help$delegate = LazyKt.lazy(() -> "Need_Help-PortalScreen");
            More_Details_Clicked$delegate = LazyKt.lazy(() -> "More_Details_Clicked-PortalScreen");
            PortalSetupScreenLaunched$delegate = LazyKt.lazy(() -> "PortalSetupScreenLaunched-PortalScreen");
            Continue_Clicked$delegate = LazyKt.lazy(() -> "Continue_Clicked-PortalScreen");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.PortalScreen.<event>.
        public static final String Continue_Clicked = INSTANCE.getContinue_Clicked();
        /**
         * Holds "Invalid_Portal_Name-PortalScreen", which is distinct from
         * "invalidportalname-j_default".
         */
        public static final String Invalid_Portal_Name = INSTANCE.getInvalid_Portal_Name();
        public static final String Need_Help = INSTANCE.getNeed_Help();
        public static final String PortalSetupScreenLaunched = INSTANCE.getPortalSetupScreenLaunched();
        /**
         * Last initializer of PortalScreen; it forces the info-dialog delegate.
         */
        public static final String Portal_Name_Info_Dialog_Launched = INSTANCE.getPortal_Name_Info_Dialog_Launched();
    }

    /**
     * Screen events for the Screens_Break group. Compared with Screens_Entry there is no
     * JobsFragment event, and TimeSheetsUserEntryFragment is added.
     */
    public static final class Screens_Break {
        public static final Screens_Break INSTANCE;
        private static final Lazy UnAvailabilityDetailFragment$delegate;
        private static final Lazy TimeSheetsListingFragment$delegate;
        private static final Lazy TimeSheetsUserEntryFragment$delegate;
        private static final Lazy UnAvailabilityFragment$delegate;
        private static final Lazy TimeSheetUserEntryActivity$delegate;
        private static final Lazy Pending_JobsFragment$delegate;
        private static final Lazy HistoryActivity$delegate;
        private static final Lazy EditProfileActivity$delegate;
        private static final Lazy Current_JobsFragment$delegate;
        private static final Lazy Upcoming_JobsFragment$delegate;
        private static final Lazy PortalNameDialogActivity$delegate;
        private static final Lazy HomeFragment$delegate;
        private static final Lazy OnBoardingScreensActivity$delegate;
        private static final Lazy SettingsFragment$delegate;
        private static final Lazy TimeLogDetailActivity$delegate;
        private static final Lazy IdCardActivity$delegate;
        private static final Lazy JobDetailsActivity$delegate;
        private static final Lazy UnAvailabilityCreateFragment$delegate;
        public static final int $stable;

        private Screens_Break() {
        }

        public final String getUnAvailabilityDetailFragment() {
            return (String) UnAvailabilityDetailFragment$delegate.getValue();
        }

        public final String getTimeSheetsListingFragment() {
            return (String) TimeSheetsListingFragment$delegate.getValue();
        }

        /**
         * Returns "TimeSheetsUserEntryFragment-Screens_Break". Note the plural TimeSheets, which
         * is distinct from "TimeSheetUserEntryActivity-Screens_Break".
         */
        public final String getTimeSheetsUserEntryFragment() {
            return (String) TimeSheetsUserEntryFragment$delegate.getValue();
        }

        public final String getUnAvailabilityFragment() {
            return (String) UnAvailabilityFragment$delegate.getValue();
        }

        public final String getTimeSheetUserEntryActivity() {
            return (String) TimeSheetUserEntryActivity$delegate.getValue();
        }

        public final String getPending_JobsFragment() {
            return (String) Pending_JobsFragment$delegate.getValue();
        }

        public final String getHistoryActivity() {
            return (String) HistoryActivity$delegate.getValue();
        }

        public final String getEditProfileActivity() {
            return (String) EditProfileActivity$delegate.getValue();
        }

        public final String getCurrent_JobsFragment() {
            return (String) Current_JobsFragment$delegate.getValue();
        }

        public final String getUpcoming_JobsFragment() {
            return (String) Upcoming_JobsFragment$delegate.getValue();
        }

        public final String getPortalNameDialogActivity() {
            return (String) PortalNameDialogActivity$delegate.getValue();
        }

        public final String getHomeFragment() {
            return (String) HomeFragment$delegate.getValue();
        }

        public final String getOnBoardingScreensActivity() {
            return (String) OnBoardingScreensActivity$delegate.getValue();
        }

        public final String getSettingsFragment() {
            return (String) SettingsFragment$delegate.getValue();
        }

        public final String getTimeLogDetailActivity() {
            return (String) TimeLogDetailActivity$delegate.getValue();
        }

        public final String getIdCardActivity() {
            return (String) IdCardActivity$delegate.getValue();
        }

        public final String getJobDetailsActivity() {
            return (String) JobDetailsActivity$delegate.getValue();
        }

        public final String getUnAvailabilityCreateFragment() {
            return (String) UnAvailabilityCreateFragment$delegate.getValue();
        }

        static {
            // Creates the sole instance before the eighteen delegates are assigned.
            Screens_Break instance = new Screens_Break();
            INSTANCE = instance;
            UnAvailabilityDetailFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityDetailFragment-Screens_Break");
            TimeSheetsListingFragment$delegate = LazyKt.lazy(() -> "TimeSheetsListingFragment-Screens_Break");
            // Yields "TimeSheetsUserEntryFragment-Screens_Break".
            TimeSheetsUserEntryFragment$delegate = LazyKt.lazy(() -> "TimeSheetsUserEntryFragment-Screens_Break");
            UnAvailabilityFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityFragment-Screens_Break");
            TimeSheetUserEntryActivity$delegate = LazyKt.lazy(() -> "TimeSheetUserEntryActivity-Screens_Break");
            Pending_JobsFragment$delegate = LazyKt.lazy(() -> "Pending_JobsFragment-Screens_Break");
            HistoryActivity$delegate = LazyKt.lazy(() -> "HistoryActivity-Screens_Break");
            EditProfileActivity$delegate = LazyKt.lazy(() -> "EditProfileActivity-Screens_Break");
            Current_JobsFragment$delegate = LazyKt.lazy(() -> "Current_JobsFragment-Screens_Break");
            Upcoming_JobsFragment$delegate = LazyKt.lazy(() -> "Upcoming_JobsFragment-Screens_Break");
            PortalNameDialogActivity$delegate = LazyKt.lazy(() -> "PortalNameDialogActivity-Screens_Break");
            HomeFragment$delegate = LazyKt.lazy(() -> "HomeFragment-Screens_Break");
            OnBoardingScreensActivity$delegate = LazyKt.lazy(() -> "OnBoardingScreensActivity-Screens_Break");
            SettingsFragment$delegate = LazyKt.lazy(() -> "SettingsFragment-Screens_Break");
            TimeLogDetailActivity$delegate = LazyKt.lazy(() -> "TimeLogDetailActivity-Screens_Break");
            IdCardActivity$delegate = LazyKt.lazy(() -> "IdCardActivity-Screens_Break");
            JobDetailsActivity$delegate = LazyKt.lazy(() -> "JobDetailsActivity-Screens_Break");
            UnAvailabilityCreateFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityCreateFragment-Screens_Break");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.Screens_Break.<event>.
        public static final String PortalNameDialogActivity = INSTANCE.getPortalNameDialogActivity();
        /**
         * Holds "UnAvailabilityCreateFragment-Screens_Break".
         */
        public static final String UnAvailabilityCreateFragment = INSTANCE.getUnAvailabilityCreateFragment();
        public static final String current_JobsFragment = INSTANCE.getCurrent_JobsFragment();
        public static final String editProfileActivity = INSTANCE.getEditProfileActivity();
        public static final String historyActivity = INSTANCE.getHistoryActivity();
        public static final String homeFragment = INSTANCE.getHomeFragment();
        public static final String idCardActivity = INSTANCE.getIdCardActivity();
        public static final String onBoardingScreensActivity = INSTANCE.getOnBoardingScreensActivity();
        public static final String pending_JobsFragment = INSTANCE.getPending_JobsFragment();
        public static final String settingsFragment = INSTANCE.getSettingsFragment();
        public static final String timeSheetUserEntryActivity = INSTANCE.getTimeSheetUserEntryActivity();
        public static final String timeSheetsListingFragment = INSTANCE.getTimeSheetsListingFragment();
        /**
         * Holds "TimeSheetsUserEntryFragment-Screens_Break".
         */
        public static final String timeSheetsUserEntryFragment = INSTANCE.getTimeSheetsUserEntryFragment();
        public static final String unAvailabilityDetailFragment = INSTANCE.getUnAvailabilityDetailFragment();
        public static final String unAvailabilityFragment = INSTANCE.getUnAvailabilityFragment();
        /**
         * Last initializer of Screens_Break.
         */
        public static final String upcoming_JobsFragment = INSTANCE.getUpcoming_JobsFragment();
    }


    /**
     * Screen exit events, with the same screen list as Screens_Entry; only the suffix
     * distinguishes the values.
     */
    public static final class Screens_Exit {
        public static final Screens_Exit INSTANCE;
        private static final Lazy UnAvailabilityCreateFragment$delegate;

        private static final Lazy IdCardActivity$delegate;
        private static final Lazy JobsFragment$delegate;
        private static final Lazy HomeFragment$delegate;
        private static final Lazy OnBoardingScreensActivity$delegate;
        private static final Lazy Current_JobsFragment$delegate;
        private static final Lazy TimeSheetUserEntryActivity$delegate;
        private static final Lazy PortalNameDialogActivity$delegate;
        private static final Lazy EditProfileActivity$delegate;
        private static final Lazy UnAvailabilityFragment$delegate;
        private static final Lazy Upcoming_JobsFragment$delegate;
        private static final Lazy TimeLogDetailActivity$delegate;
        private static final Lazy JobDetailsActivity$delegate;
        private static final Lazy SettingsFragment$delegate;
        private static final Lazy TimeSheetsListingFragment$delegate;
        private static final Lazy UnAvailabilityDetailFragment$delegate;
        private static final Lazy Pending_JobsFragment$delegate;
        private static final Lazy HistoryActivity$delegate;
        public static final int $stable;

        /**
         * Private and empty; the static block builds the only instance.
         */
        private Screens_Exit() {
        }

        public final String getUnAvailabilityCreateFragment() {
            return (String) UnAvailabilityCreateFragment$delegate.getValue();
        }

        public final String getIdCardActivity() {
            return (String) IdCardActivity$delegate.getValue();
        }

        public final String getJobsFragment() {
            return (String) JobsFragment$delegate.getValue();
        }

        public final String getHomeFragment() {
            return (String) HomeFragment$delegate.getValue();
        }

        public final String getOnBoardingScreensActivity() {
            return (String) OnBoardingScreensActivity$delegate.getValue();
        }

        public final String getCurrent_JobsFragment() {
            return (String) Current_JobsFragment$delegate.getValue();
        }

        public final String getTimeSheetUserEntryActivity() {
            return (String) TimeSheetUserEntryActivity$delegate.getValue();
        }

        public final String getPortalNameDialogActivity() {
            return (String) PortalNameDialogActivity$delegate.getValue();
        }

        public final String getEditProfileActivity() {
            return (String) EditProfileActivity$delegate.getValue();
        }

        public final String getUnAvailabilityFragment() {
            return (String) UnAvailabilityFragment$delegate.getValue();
        }

        public final String getUpcoming_JobsFragment() {
            return (String) Upcoming_JobsFragment$delegate.getValue();
        }

        public final String getTimeLogDetailActivity() {
            return (String) TimeLogDetailActivity$delegate.getValue();
        }

        public final String getJobDetailsActivity() {
            return (String) JobDetailsActivity$delegate.getValue();
        }

        public final String getSettingsFragment() {
            return (String) SettingsFragment$delegate.getValue();
        }

        public final String getTimeSheetsListingFragment() {
            return (String) TimeSheetsListingFragment$delegate.getValue();
        }

        public final String getUnAvailabilityDetailFragment() {
            return (String) UnAvailabilityDetailFragment$delegate.getValue();
        }

        public final String getPending_JobsFragment() {
            return (String) Pending_JobsFragment$delegate.getValue();
        }

        public final String getHistoryActivity() {
            return (String) HistoryActivity$delegate.getValue();
        }

        static {
            // Creates the sole instance, then the delegates in the order they are declared above.
            Screens_Exit instance = new Screens_Exit();
            INSTANCE = instance;
            UnAvailabilityCreateFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityCreateFragment-Screens_Exit");
            IdCardActivity$delegate = LazyKt.lazy(() -> "IdCardActivity-Screens_Exit");
            JobsFragment$delegate = LazyKt.lazy(() -> "JobsFragment-Screens_Exit");
            HomeFragment$delegate = LazyKt.lazy(() -> "HomeFragment-Screens_Exit");
            OnBoardingScreensActivity$delegate = LazyKt.lazy(() -> "OnBoardingScreensActivity-Screens_Exit");
            Current_JobsFragment$delegate = LazyKt.lazy(() -> "Current_JobsFragment-Screens_Exit");
            TimeSheetUserEntryActivity$delegate = LazyKt.lazy(() -> "TimeSheetUserEntryActivity-Screens_Exit");
            PortalNameDialogActivity$delegate = LazyKt.lazy(() -> "PortalNameDialogActivity-Screens_Exit");
            EditProfileActivity$delegate = LazyKt.lazy(() -> "EditProfileActivity-Screens_Exit");
            UnAvailabilityFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityFragment-Screens_Exit");
            Upcoming_JobsFragment$delegate = LazyKt.lazy(() -> "Upcoming_JobsFragment-Screens_Exit");
            TimeLogDetailActivity$delegate = LazyKt.lazy(() -> "TimeLogDetailActivity-Screens_Exit");
            JobDetailsActivity$delegate = LazyKt.lazy(() -> "JobDetailsActivity-Screens_Exit");
            SettingsFragment$delegate = LazyKt.lazy(() -> "SettingsFragment-Screens_Exit");
            TimeSheetsListingFragment$delegate = LazyKt.lazy(() -> "TimeSheetsListingFragment-Screens_Exit");
            UnAvailabilityDetailFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityDetailFragment-Screens_Exit");
            Pending_JobsFragment$delegate = LazyKt.lazy(() -> "Pending_JobsFragment-Screens_Exit");
            HistoryActivity$delegate = LazyKt.lazy(() -> "HistoryActivity-Screens_Exit");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.Screens_Exit.<event>.
        public static final String PortalNameDialogActivity = INSTANCE.getPortalNameDialogActivity();
        /**
         * This field keeps the upper-case T in its name and holds
         * "TimeSheetUserEntryActivity-Screens_Exit".
         */
        public static final String TimeSheetUserEntryActivity = INSTANCE.getTimeSheetUserEntryActivity();
        public static final String UnAvailabilityCreateFragment = INSTANCE.getUnAvailabilityCreateFragment();
        public static final String current_JobsFragment = INSTANCE.getCurrent_JobsFragment();
        public static final String editProfileActivity = INSTANCE.getEditProfileActivity();
        public static final String historyActivity = INSTANCE.getHistoryActivity();
        public static final String homeFragment = INSTANCE.getHomeFragment();
        public static final String idCardActivity = INSTANCE.getIdCardActivity();
        public static final String jobsFragment = INSTANCE.getJobsFragment();
        public static final String onBoardingScreensActivity = INSTANCE.getOnBoardingScreensActivity();
        public static final String pending_JobsFragment = INSTANCE.getPending_JobsFragment();
        public static final String settingsFragment = INSTANCE.getSettingsFragment();
        public static final String timeSheetsListingFragment = INSTANCE.getTimeSheetsListingFragment();
        public static final String unAvailabilityDetailFragment = INSTANCE.getUnAvailabilityDetailFragment();
        public static final String unAvailabilityFragment = INSTANCE.getUnAvailabilityFragment();
        /**
         * Last initializer of Screens_Exit.
         */
        public static final String upcoming_JobsFragment = INSTANCE.getUpcoming_JobsFragment();
    }

    /**
     * Screen continue events. The screen list matches Screens_Break, including
     * TimeSheetsUserEntryFragment.
     */
    public static final class Screens_Continue {
        public static final Screens_Continue INSTANCE;
        private static final Lazy UnAvailabilityDetailFragment$delegate;
        private static final Lazy UnAvailabilityCreateFragment$delegate;
        private static final Lazy TimeSheetsUserEntryFragment$delegate;
        private static final Lazy IdCardActivity$delegate;
        private static final Lazy HomeFragment$delegate;
        private static final Lazy TimeSheetUserEntryActivity$delegate;
        private static final Lazy EditProfileActivity$delegate;
        private static final Lazy UnAvailabilityFragment$delegate;
        private static final Lazy Current_JobsFragment$delegate;
        private static final Lazy TimeLogDetailActivity$delegate;
        private static final Lazy JobDetailsActivity$delegate;
        private static final Lazy TimeSheetsListingFragment$delegate;
        private static final Lazy SettingsFragment$delegate;
        private static final Lazy OnBoardingScreensActivity$delegate;
        private static final Lazy PortalNameDialogActivity$delegate;
        private static final Lazy Upcoming_JobsFragment$delegate;
        private static final Lazy Pending_JobsFragment$delegate;
        private static final Lazy HistoryActivity$delegate;
        public static final int $stable;

        private Screens_Continue() {
        }

        public final String getHistoryActivity() {
            return (String) HistoryActivity$delegate.getValue();
        }

        public final String getPortalNameDialogActivity() {
            return (String) PortalNameDialogActivity$delegate.getValue();
        }

        public final String getUnAvailabilityDetailFragment() {
            return (String) UnAvailabilityDetailFragment$delegate.getValue();
        }

        public final String getEditProfileActivity() {
            return (String) EditProfileActivity$delegate.getValue();
        }

        public final String getOnBoardingScreensActivity() {
            return (String) OnBoardingScreensActivity$delegate.getValue();
        }

        /**
         * Returns "TimeSheetsUserEntryFragment-Screens_Continue".
         */
        public final String getTimeSheetsUserEntryFragment() {
            return (String) TimeSheetsUserEntryFragment$delegate.getValue();
        }

        public final String getJobDetailsActivity() {
            return (String) JobDetailsActivity$delegate.getValue();
        }

        public final String getTimeLogDetailActivity() {
            return (String) TimeLogDetailActivity$delegate.getValue();
        }

        public final String getUpcoming_JobsFragment() {
            return (String) Upcoming_JobsFragment$delegate.getValue();
        }

        public final String getUnAvailabilityCreateFragment() {
            return (String) UnAvailabilityCreateFragment$delegate.getValue();
        }

        public final String getTimeSheetUserEntryActivity() {
            return (String) TimeSheetUserEntryActivity$delegate.getValue();
        }

        public final String getIdCardActivity() {
            return (String) IdCardActivity$delegate.getValue();
        }

        public final String getTimeSheetsListingFragment() {
            return (String) TimeSheetsListingFragment$delegate.getValue();
        }

        public final String getCurrent_JobsFragment() {
            return (String) Current_JobsFragment$delegate.getValue();
        }

        public final String getHomeFragment() {
            return (String) HomeFragment$delegate.getValue();
        }

        public final String getSettingsFragment() {
            return (String) SettingsFragment$delegate.getValue();
        }

        public final String getUnAvailabilityFragment() {
            return (String) UnAvailabilityFragment$delegate.getValue();
        }

        public final String getPending_JobsFragment() {
            return (String) Pending_JobsFragment$delegate.getValue();
        }

        static {
            // Creates the sole instance; the String fields after this block depend on it.
            Screens_Continue instance = new Screens_Continue();
            INSTANCE = instance;
            UnAvailabilityDetailFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityDetailFragment-Screens_Continue");
            UnAvailabilityCreateFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityCreateFragment-Screens_Continue");
            // Yields "TimeSheetsUserEntryFragment-Screens_Continue".
            TimeSheetsUserEntryFragment$delegate = LazyKt.lazy(() -> "TimeSheetsUserEntryFragment-Screens_Continue");
            IdCardActivity$delegate = LazyKt.lazy(() -> "IdCardActivity-Screens_Continue");
            HomeFragment$delegate = LazyKt.lazy(() -> "HomeFragment-Screens_Continue");
            TimeSheetUserEntryActivity$delegate = LazyKt.lazy(() -> "TimeSheetUserEntryActivity-Screens_Continue");
            EditProfileActivity$delegate = LazyKt.lazy(() -> "EditProfileActivity-Screens_Continue");
            UnAvailabilityFragment$delegate = LazyKt.lazy(() -> "UnAvailabilityFragment-Screens_Continue");
            Current_JobsFragment$delegate = LazyKt.lazy(() -> "Current_JobsFragment-Screens_Continue");
            TimeLogDetailActivity$delegate = LazyKt.lazy(() -> "TimeLogDetailActivity-Screens_Continue");
            JobDetailsActivity$delegate = LazyKt.lazy(() -> "JobDetailsActivity-Screens_Continue");
            TimeSheetsListingFragment$delegate = LazyKt.lazy(() -> "TimeSheetsListingFragment-Screens_Continue");
            SettingsFragment$delegate = LazyKt.lazy(() -> "SettingsFragment-Screens_Continue");
            OnBoardingScreensActivity$delegate = LazyKt.lazy(() -> "OnBoardingScreensActivity-Screens_Continue");
            PortalNameDialogActivity$delegate = LazyKt.lazy(() -> "PortalNameDialogActivity-Screens_Continue");
            Upcoming_JobsFragment$delegate = LazyKt.lazy(() -> "Upcoming_JobsFragment-Screens_Continue");
            Pending_JobsFragment$delegate = LazyKt.lazy(() -> "Pending_JobsFragment-Screens_Continue");
            HistoryActivity$delegate = LazyKt.lazy(() -> "HistoryActivity-Screens_Continue");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.Screens_Continue.<event>.
        public static final String PortalNameDialogActivity = INSTANCE.getPortalNameDialogActivity();
        public static final String UnAvailabilityCreateFragment = INSTANCE.getUnAvailabilityCreateFragment();
        public static final String current_JobsFragment = INSTANCE.getCurrent_JobsFragment();
        public static final String editProfileActivity = INSTANCE.getEditProfileActivity();
        public static final String historyActivity = INSTANCE.getHistoryActivity();
        public static final String homeFragment = INSTANCE.getHomeFragment();
        public static final String idCardActivity = INSTANCE.getIdCardActivity();
        public static final String onBoardingScreensActivity = INSTANCE.getOnBoardingScreensActivity();
        public static final String pending_JobsFragment = INSTANCE.getPending_JobsFragment();
        public static final String settingsFragment = INSTANCE.getSettingsFragment();
        public static final String timeSheetUserEntryActivity = INSTANCE.getTimeSheetUserEntryActivity();
        public static final String timeSheetsListingFragment = INSTANCE.getTimeSheetsListingFragment();
        /**
         * Holds "TimeSheetsUserEntryFragment-Screens_Continue".
         */
        public static final String timeSheetsUserEntryFragment = INSTANCE.getTimeSheetsUserEntryFragment();
        public static final String unAvailabilityDetailFragment = INSTANCE.getUnAvailabilityDetailFragment();
        public static final String unAvailabilityFragment = INSTANCE.getUnAvailabilityFragment();
        /**
         * Last initializer of Screens_Continue.
         */
        public static final String upcoming_JobsFragment = INSTANCE.getUpcoming_JobsFragment();
    }

    /**
     * Single-event group for screen navigation.
     */
    public static final class Screen_Navigation {
        public static final Screen_Navigation INSTANCE;
        private static final Lazy Edit_Break_Time_Screen_Navigation$delegate;
        public static final int $stable;

        private Screen_Navigation() {
        }

        /**
         * Returns "Edit_Break_Time_Screen_Navigation-Screen_Navigation", copied into the field
         * below during class initialization.
         */
        public final String getEdit_Break_Time_Screen_Navigation() {
            return (String) Edit_Break_Time_Screen_Navigation$delegate.getValue();
        }

        static {
            // Creates the sole instance before the delegate.
            Screen_Navigation instance = new Screen_Navigation();
            INSTANCE = instance;
            // Yields "Edit_Break_Time_Screen_Navigation-Screen_Navigation".
            Edit_Break_Time_Screen_Navigation$delegate = LazyKt.lazy(() -> "Edit_Break_Time_Screen_Navigation-Screen_Navigation");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.Screen_Navigation.<event>.
        public static final String edit_Break_Time_Screen_Navigation = INSTANCE.getEdit_Break_Time_Screen_Navigation();
    }

    /**
     * Unavailability events covering create, edit, delete, repeat and dialog actions, assigned in
     * the static block; thirteen of them have getters and public copies below.
     */
    public static final class UnAvailability {
        public static final UnAvailability INSTANCE;
        private static final Lazy UnAvailability_Delete_Future_Entries$delegate;
        private static final Lazy Create_Timebased_UnAvailability$delegate;
        private static final Lazy UnAvailability_Delete_Selected$delegate;
        private static final Lazy Add_Or_Edit_Screen_Launched$delegate;
        private static final Lazy Repeat_Weekly$delegate;
        private static final Lazy Repeat_Selection_Screeen_Launched$delegate;
        private static final Lazy Edit_AllDay_UnAvailability$delegate;
        private static final Lazy Edit_Timebased_UnAvailability$delegate;
        private static final Lazy Add_Remark$delegate;
        private static final Lazy Repeat_NONE$delegate;
        private static final Lazy UnAvailability_Delete_All$delegate;
        private static final Lazy Create_AllDay_UnAvailability$delegate;
        private static final Lazy Repeat_Error_Dialog_Launched$delegate;
        private static final Lazy Calendar_Screen_Launched$delegate;
        private static final Lazy UnAvailability_Info_Dialog_Launched$delegate;
        private static final Lazy Repeat_Daily$delegate;
        private static final Lazy Detail_Screen_Launched$delegate;
        public static final int $stable;

        private UnAvailability() {
        }

        /**
         * Returns "UnAvailability_Info_Dialog_Launched-UnAvailability".
         */
        public final String getUnAvailability_Info_Dialog_Launched() {
            return (String) UnAvailability_Info_Dialog_Launched$delegate.getValue();
        }

        public final String getUnAvailability_Delete_Future_Entries() {
            return (String) UnAvailability_Delete_Future_Entries$delegate.getValue();
        }

        public final String getCreate_Timebased_UnAvailability() {
            return (String) Create_Timebased_UnAvailability$delegate.getValue();
        }

        public final String getUnAvailability_Delete_Selected() {
            return (String) UnAvailability_Delete_Selected$delegate.getValue();
        }

        public final String getUnAvailability_Delete_All() {
            return (String) UnAvailability_Delete_All$delegate.getValue();
        }

        public final String getRepeat_Weekly() {
            return (String) Repeat_Weekly$delegate.getValue();
        }

        public final String getEdit_AllDay_UnAvailability() {
            return (String) Edit_AllDay_UnAvailability$delegate.getValue();
        }

        public final String getEdit_Timebased_UnAvailability() {
            return (String) Edit_Timebased_UnAvailability$delegate.getValue();
        }

        public final String getAdd_Remark() {
            return (String) Add_Remark$delegate.getValue();
        }

        /**
         * Returns "Repeat_NONE-UnAvailability". The repeat choices NONE, Daily and Weekly are
         * three separate events.
         */
        public final String getRepeat_NONE() {
            return (String) Repeat_NONE$delegate.getValue();
        }

        public final String getCreate_AllDay_UnAvailability() {
            return (String) Create_AllDay_UnAvailability$delegate.getValue();
        }

        public final String getRepeat_Error_Dialog_Launched() {
            return (String) Repeat_Error_Dialog_Launched$delegate.getValue();
        }

        public final String getRepeat_Daily() {
            return (String) Repeat_Daily$delegate.getValue();
        }

        static {
            // Creates the sole instance; the public fields at the end read through it.
            UnAvailability instance = new UnAvailability();
            INSTANCE = instance;
            // Yields "UnAvailability_Delete_Future_Entries-UnAvailability".
            UnAvailability_Delete_Future_Entries$delegate = LazyKt.lazy(() -> "UnAvailability_Delete_Future_Entries-UnAvailability");
            Create_Timebased_UnAvailability$delegate = LazyKt.lazy(() -> "Create_Timebased_UnAvailability-UnAvailability");
            UnAvailability_Delete_Selected$delegate = LazyKt.lazy(() -> "UnAvailability_Delete_Selected-UnAvailability");
            Add_Or_Edit_Screen_Launched$delegate = LazyKt.lazy(() -> "Add_Or_Edit_Screen_Launched-UnAvailability");
            Repeat_Weekly$delegate = LazyKt.lazy(() -> "Repeat_Weekly-UnAvailability");
            Repeat_Selection_Screeen_Launched$delegate = LazyKt.lazy(() -> "Repeat_Selection_Screeen_Launched-UnAvailability");
            Edit_AllDay_UnAvailability$delegate = LazyKt.lazy(() -> "Edit_AllDay_UnAvailability-UnAvailability");
            Edit_Timebased_UnAvailability$delegate = LazyKt.lazy(() -> "Edit_Timebased_UnAvailability-UnAvailability");
            Add_Remark$delegate = LazyKt.lazy(() -> "Add_Remark-UnAvailability");
            // Yields "Repeat_NONE-UnAvailability", with the event part kept in capitals.
            Repeat_NONE$delegate = LazyKt.lazy(() -> "Repeat_NONE-UnAvailability");
            UnAvailability_Delete_All$delegate = LazyKt.lazy(() -> "UnAvailability_Delete_All-UnAvailability");
            Create_AllDay_UnAvailability$delegate = LazyKt.lazy(() -> "Create_AllDay_UnAvailability-UnAvailability");
            Repeat_Error_Dialog_Launched$delegate = LazyKt.lazy(() -> "Repeat_Error_Dialog_Launched-UnAvailability");
            Calendar_Screen_Launched$delegate = LazyKt.lazy(() -> "Calendar_Screen_Launched-UnAvailability");
            UnAvailability_Info_Dialog_Launched$delegate = LazyKt.lazy(() -> "UnAvailability_Info_Dialog_Launched-UnAvailability");
            Repeat_Daily$delegate = LazyKt.lazy(() -> "Repeat_Daily-UnAvailability");
            Detail_Screen_Launched$delegate = LazyKt.lazy(() -> "Detail_Screen_Launched-UnAvailability");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.UnAvailability.<event>.
        public static final String Add_Remark = INSTANCE.getAdd_Remark();
        /**
         * Holds "Create_AllDay_UnAvailability-UnAvailability". The event name ends with the group
         * name, so the word appears twice in the value.
         */
        public static final String Create_AllDay_UnAvailability = INSTANCE.getCreate_AllDay_UnAvailability();
        public static final String Create_Timebased_UnAvailability = INSTANCE.getCreate_Timebased_UnAvailability();
        public static final String Edit_AllDay_UnAvailability = INSTANCE.getEdit_AllDay_UnAvailability();
        public static final String Edit_Timebased_UnAvailability = INSTANCE.getEdit_Timebased_UnAvailability();
        public static final String UnAvailability_Info_Dialog_Launched = INSTANCE.getUnAvailability_Info_Dialog_Launched();
        /**
         * Holds "Repeat_Daily-UnAvailability".
         */
        public static final String repeat_Daily = INSTANCE.getRepeat_Daily();
        public static final String repeat_Error_Dialog_Launched = INSTANCE.getRepeat_Error_Dialog_Launched();
        public static final String repeat_NONE = INSTANCE.getRepeat_NONE();
        public static final String repeat_Weekly = INSTANCE.getRepeat_Weekly();
        public static final String unAvailability_Delete_All = INSTANCE.getUnAvailability_Delete_All();
        public static final String unAvailability_Delete_Future_Entries = INSTANCE.getUnAvailability_Delete_Future_Entries();
        /**
         * Last initializer of UnAvailability.
         */
        public static final String unAvailability_Delete_Selected = INSTANCE.getUnAvailability_Delete_Selected();
    }

    /**
     * Two login events whose strings are distinct from the j_default ones: "loginfailed-ZTSHelper"
     * versus "loginfailed-j_default".
     */
    public static final class ZTSHelper {
        public static final ZTSHelper INSTANCE;
        private static final Lazy loginfailed$delegate;
        private static final Lazy LoginSuccess$delegate;
        public static final int $stable;

        private ZTSHelper() {
        }

        static {
            // Creates the sole instance before the two delegates.
            ZTSHelper instance = new ZTSHelper();
            INSTANCE = instance;
            // Yields "loginfailed-ZTSHelper".
            loginfailed$delegate = LazyKt.lazy(() -> "loginfailed-ZTSHelper");
            LoginSuccess$delegate = LazyKt.lazy(() -> "LoginSuccess-ZTSHelper");
            $stable = 8;
        }
    }


    /**
     * Single viewdidload event for this group, yielding "viewdidload-detail_assignments".
     */
    public static final class detail_assignments {

        public static final detail_assignments INSTANCE;

        private static final Lazy viewdidload$delegate;

        public static final int $stable;

        private detail_assignments() {
        }

        static {
            // Creates the sole instance, then the single delegate.
            detail_assignments instance = new detail_assignments();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-detail_assignments");
            $stable = 8;

        }

    }


    /**
     * Separate from detail_assignments above: without the underscore, its value is
     * "viewdidload-detailassignments".
     */
    public static final class detailassignments {

        public static final detailassignments INSTANCE;

        private static final Lazy viewdidload$delegate;

        public static final int $stable;

        private detailassignments() {
        }

        static {
            // Creates the sole instance, then the single delegate.
            detailassignments instance = new detailassignments();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-detailassignments");
            $stable = 8;

        }

    }


    /**
     * Two events, one of which is named like the group itself, so its value is
     * "createtimesheet-createtimesheet".
     */
    public static final class createtimesheet {

        public static final createtimesheet INSTANCE;
        private static final Lazy viewdidload$delegate;
        /**
         * Yields "createtimesheet-createtimesheet". The String field of the same name at the end
         * of the class copies it.
         */
        private static final Lazy createtimesheet$delegate;
        public static final int $stable;

        private createtimesheet() {
        }

        /**
         * Read by the createtimesheet field during class initialization. Inside this class, that
         * field shadows the class name wherever an expression is expected.
         */
        public final String getCreatetimesheet() {
            return (String) createtimesheet$delegate.getValue();
        }

        static {
            // Creates the sole instance. The String field after this block reaches the getter
            // through it.
            createtimesheet instance = new createtimesheet();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-createtimesheet");
            // Assigned before the field that reads it, which is declared below this block.
            createtimesheet$delegate = LazyKt.lazy(() -> "createtimesheet-createtimesheet");
            $stable = 8;

        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.createtimesheet.<event>.
        public static final String createtimesheet = INSTANCE.getCreatetimesheet();
    }

    /**
     * Single viewdidload event, yielding "viewdidload-dashboard".
     */
    public static final class dashboard {

        public static final dashboard INSTANCE;
        private static final Lazy viewdidload$delegate;
        public static final int $stable;

        private dashboard() {
        }

        static {
            dashboard instance = new dashboard();
            INSTANCE = instance;

            // Yields "viewdidload-dashboard", which is distinct from
            // "viewdidload-dashboardcontroller" in the next group.
            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-dashboard");
            $stable = 8;

        }
    }

    /**
     * Dashboard controller events covering timer, break and refresh actions, all blank finals
     * assigned in the static block below.
     */
    public static final class dashboardcontroller {

        public static final dashboardcontroller INSTANCE;
        private static final Lazy viewdidload$delegate;
        /**
         * Yields "dashboardcontroller_didselectrowatindexpath-dashboardcontroller". The group name
         * appears both at the start and at the end.
         */
        private static final Lazy dashboardcontroller_didselectrowatindexpath$delegate;
        private static final Lazy didtapbreaktimebtn$delegate;
        private static final Lazy tapedtimelogbutton$delegate;

        private static final Lazy didtapstarttimebtn$delegate;

        private static final Lazy didendtimer$delegate;

        private static final Lazy tapedcreatetimesheetbutton$delegate;

        private static final Lazy didstartbreaktimer$delegate;

        private static final Lazy didtapendtimebtn$delegate;

        /**
         * Yields "didresetoldtimerdataansstartnew-dashboardcontroller", with the event part kept
         * as spelled.
         */
        private static final Lazy didresetoldtimerdataansstartnew$delegate;

        private static final Lazy didresetoldtimerdata$delegate;

        private static final Lazy didpulltorefresh$delegate;

        private static final Lazy apicall$delegate;

        private static final Lazy DidStartTimer$delegate;

        private static final Lazy DidEndBreakTimer$delegate;

        public static final int $stable;

        private dashboardcontroller() {
        }

        static {
            // Creates the sole instance. The delegates are then assigned in an order that differs
            // from their declarations, which is harmless because none reads another.
            dashboardcontroller instance = new dashboardcontroller();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-dashboardcontroller");
            dashboardcontroller_didselectrowatindexpath$delegate = LazyKt.lazy(() -> "dashboardcontroller_didselectrowatindexpath-dashboardcontroller");
            didtapbreaktimebtn$delegate = LazyKt.lazy(() -> "didtapbreaktimebtn-dashboardcontroller");
            tapedtimelogbutton$delegate = LazyKt.lazy(() -> "tapedtimelogbutton-dashboardcontroller");
            // Yields "didresetoldtimerdataansstartnew-dashboardcontroller".
            didresetoldtimerdataansstartnew$delegate = LazyKt.lazy(() -> "didresetoldtimerdataansstartnew-dashboardcontroller");
            didstartbreaktimer$delegate = LazyKt.lazy(() -> "didstartbreaktimer-dashboardcontroller");
            didpulltorefresh$delegate = LazyKt.lazy(() -> "didpulltorefresh-dashboardcontroller");
            didtapstarttimebtn$delegate = LazyKt.lazy(() -> "didtapstarttimebtn-dashboardcontroller");
            didresetoldtimerdata$delegate = LazyKt.lazy(() -> "didresetoldtimerdata-dashboardcontroller");
            didendtimer$delegate = LazyKt.lazy(() -> "didendtimer-dashboardcontroller");
            didtapendtimebtn$delegate = LazyKt.lazy(() -> "didtapendtimebtn-dashboardcontroller");
            tapedcreatetimesheetbutton$delegate = LazyKt.lazy(() -> "tapedcreatetimesheetbutton-dashboardcontroller");
            apicall$delegate = LazyKt.lazy(() -> "apicall-dashboardcontroller");

            // Yields "DidStartTimer-dashboardcontroller". The same event name in
            // ztsdetailtimelogcontroller gives "DidStartTimer-ztsdetailtimelogcontroller".
            DidStartTimer$delegate = LazyKt.lazy(() -> "DidStartTimer-dashboardcontroller");
            DidEndBreakTimer$delegate = LazyKt.lazy(() -> "DidEndBreakTimer-dashboardcontroller");
            $stable = 8;


        }
    }

    /**
     * Two events for the job detail controller.
     */
    public static final class detailjobcontroller {

        public static final detailjobcontroller INSTANCE;

        private static final Lazy viewdidload$delegate;

        private static final Lazy Shifts_Screen_Launched$delegate;

        public static final int $stable;


        private detailjobcontroller() {
        }

        static {
            detailjobcontroller instance = new detailjobcontroller();
            INSTANCE = instance;


            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-detailjobcontroller");
            // Yields "Shifts_Screen_Launched-detailjobcontroller".
            Shifts_Screen_Launched$delegate = LazyKt.lazy(() -> "Shifts_Screen_Launched-detailjobcontroller");
            $stable = 8;

        }

    }


    /**
     * Holds a viewdidload event under a group whose own name ends in _didselectrowatindexpath.
     */
    public static final class detailjobcontroller_didselectrowatindexpath {

        public static final detailjobcontroller_didselectrowatindexpath INSTANCE;

        private static final Lazy viewdidload$delegate;

        public static final int $stable;


        private detailjobcontroller_didselectrowatindexpath() {
        }


        static {
            detailjobcontroller_didselectrowatindexpath instance = new detailjobcontroller_didselectrowatindexpath();
            INSTANCE = instance;

            // Yields "viewdidload-detailjobcontroller_didselectrowatindexpath".
            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-detailjobcontroller_didselectrowatindexpath");
            $stable = 8;


        }
    }

    /**
     * Four jobs-list events for the pending, current and upcoming tabs and for row selection.
     */
    public static final class jobscontroller {

        public static final jobscontroller INSTANCE;

        private static final kotlin.Lazy tapedpendingjobs$delegate;

        private static final kotlin.Lazy tapedcurrentjobs$delegate;

        private static final kotlin.Lazy tapedupcomingjobs$delegate;

        private static final kotlin.Lazy jobscontroller_didselectrowatindexpath$delegate;

        public static final int $stable;

        private jobscontroller() {
        }

        static {
            jobscontroller instance = new jobscontroller();
            INSTANCE = instance;

            tapedpendingjobs$delegate = LazyKt.lazy(() -> "tapedpendingjobs-jobscontroller");
            tapedcurrentjobs$delegate = LazyKt.lazy(() -> "tapedcurrentjobs-jobscontroller");
            tapedupcomingjobs$delegate = LazyKt.lazy(() -> "tapedupcomingjobs-jobscontroller");
            // Yields "jobscontroller_didselectrowatindexpath-jobscontroller".
            jobscontroller_didselectrowatindexpath$delegate = LazyKt.lazy(() -> "jobscontroller_didselectrowatindexpath-jobscontroller");
            $stable = 8;
        }
    }

    /**
     * Single viewdidload event, yielding "viewdidload-jobsviewcontroller".
     */
    public static final class jobsviewcontroller {

        public static final jobsviewcontroller INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;

        private jobsviewcontroller() {
        }

        static {
            jobsviewcontroller instance = new jobsviewcontroller();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-jobsviewcontroller");
            $stable = 8;
        }
    }

    /**
     * Group whose only event shares its name, so the value is
     * "notificationlistitemtapped-notificationlistitemtapped".
     */
    public static final class notificationlistitemtapped {

        public static final notificationlistitemtapped INSTANCE;

        private static final kotlin.Lazy notificationlistitemtapped$delegate;

        public static final int $stable;

        private notificationlistitemtapped() {
        }

        /**
         * Read by the same-named String field during class initialization.
         */
        public final String getNotificationlistitemtapped() {
            return (String) notificationlistitemtapped$delegate.getValue();
        }

        static {
            notificationlistitemtapped instance = new notificationlistitemtapped();
            INSTANCE = instance;

            // Assigned before the String field below the block reads it.
            notificationlistitemtapped$delegate = LazyKt.lazy(() -> "notificationlistitemtapped-notificationlistitemtapped");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.notificationlistitemtapped.<event>.
        public static final String notificationlistitemtapped = INSTANCE.getNotificationlistitemtapped();
    }

    /**
     * Single viewdidload event, yielding "viewdidload-notifications".
     */
    public static final class notifications {

        public static final notifications INSTANCE;

        private static final Lazy viewdidload$delegate;

        public static final int $stable;

        private notifications() {
        }

        static {
            notifications instance = new notifications();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-notifications");
            $stable = 8;
        }
    }

    /**
     * Four notification-list events, all blank finals assigned in the static block.
     */
    public static final class notificationscontroller {

        public static final notificationscontroller INSTANCE;

        private static final kotlin.Lazy notificationscontroller_didselectrowatindexpath$delegate;

        private static final kotlin.Lazy tapedjobrelatednotification$delegate;

        private static final kotlin.Lazy didresetbadgecount$delegate;

        private static final kotlin.Lazy tapedtimesheetrelatednotification$delegate;

        public static final int $stable;


        private notificationscontroller() {
        }

        static {
            notificationscontroller instance = new notificationscontroller();
            INSTANCE = instance;

            // Yields "notificationscontroller_didselectrowatindexpath-notificationscontroller".
            notificationscontroller_didselectrowatindexpath$delegate = LazyKt.lazy(() -> "notificationscontroller_didselectrowatindexpath-notificationscontroller");

            tapedjobrelatednotification$delegate = LazyKt.lazy(() -> "tapedjobrelatednotification-notificationscontroller");
            didresetbadgecount$delegate = LazyKt.lazy(() -> "didresetbadgecount-notificationscontroller");
            tapedtimesheetrelatednotification$delegate = LazyKt.lazy(() -> "tapedtimesheetrelatednotification-notificationscontroller");
            $stable = 8;
        }
    }

    /**
     * Group whose only event shares its name, giving "notificationtapped-notificationtapped".
     */
    public static final class notificationtapped {

        public static final notificationtapped INSTANCE;

        private static final kotlin.Lazy notificationtapped$delegate;

        public static final int $stable;

        private notificationtapped() {
        }

        /**
         * Read by the same-named String field during class initialization.
         */
        public final String getNotificationtapped() {
            return (String) notificationtapped$delegate.getValue();
        }

        static {
            notificationtapped instance = new notificationtapped();
            INSTANCE = instance;

            // Assigned before the String field that follows this block.
            notificationtapped$delegate = LazyKt.lazy(() -> "notificationtapped-notificationtapped");
            $stable = 8;
        }

        // The events as static fields, so that Kotlin reads them as ZAEvents.notificationtapped.<event>.
        public static final String notificationtapped = INSTANCE.getNotificationtapped();
    }

    /**
     * Single viewdidload event, yielding "viewdidload-onbordingvc" with the group name as spelled.
     */
    public static final class onbordingvc {

        public static final onbordingvc INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;

        private onbordingvc() {
        }

        static {
            onbordingvc instance = new onbordingvc();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-onbordingvc");
            $stable = 8;
        }
    }

    /**
     * Single viewdidload event, yielding "viewdidload-pastassignments".
     */
    public static final class pastassignments {

        public static final pastassignments INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;

        private pastassignments() {
        }

        static {
            pastassignments instance = new pastassignments();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-pastassignments");
            $stable = 8;
        }
    }

    /**
     * Single viewdidload event, yielding "viewdidload-pastjobsvc".
     */
    public static final class pastjobsvc {

        public static final pastjobsvc INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;

        private pastjobsvc() {
        }

        static {
            pastjobsvc instance = new pastjobsvc();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-pastjobsvc");
            $stable = 8;
        }
    }

    /**
     * Single viewdidload event, yielding "viewdidload-portalsetupcontroller".
     */
    public static final class portalsetupcontroller {

        public static final portalsetupcontroller INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;

        private portalsetupcontroller() {
        }

        static {
            portalsetupcontroller instance = new portalsetupcontroller();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-portalsetupcontroller");
            $stable = 8;
        }
    }

    /**
     * Single viewdidload event, yielding "viewdidload-profileview".
     */
    public static final class profileview {

        public static final profileview INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;

        private profileview() {
        }

        static {
            profileview instance = new profileview();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-profileview");
            $stable = 8;
        }
    }

    /**
     * Single apicall event; its value "apicall-servicecall" is distinct from
     * "apicall-dashboardcontroller".
     */
    public static final class servicecall {

        public static final servicecall INSTANCE;

        private static final kotlin.Lazy apicall$delegate;

        public static final int $stable;

        private servicecall() {
        }

        static {
            servicecall instance = new servicecall();
            INSTANCE = instance;

            // Yields "apicall-servicecall".
            apicall$delegate = LazyKt.lazy(() -> "apicall-servicecall");
            $stable = 8;
        }
    }

    /**
     * Single viewdidload event, yielding "viewdidload-settings".
     */
    public static final class settings {

        public static final settings INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;

        private settings() {
        }

        static {
            settings instance = new settings();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-settings");
            $stable = 8;
        }
    }

    /**
     * Five settings-screen events. tapedtermsofservices and tapedprivacy here are distinct from
     * the j_default events of the same names because of the suffix.
     */
    public static final class settingscontroller {

        public static final settingscontroller INSTANCE;

        private static final kotlin.Lazy tapedtermsofservices$delegate;

        private static final kotlin.Lazy tapedprivacy$delegate;

        private static final kotlin.Lazy tapedsignout$delegate;

        private static final kotlin.Lazy USER_CRACKED_DEV_CODE$delegate;

        private static final kotlin.Lazy USER_CRACKED_VERSION_LABEL$delegate;

        public static final int $stable;

        private settingscontroller() {
        }

        static {
            settingscontroller instance = new settingscontroller();
            INSTANCE = instance;

            tapedtermsofservices$delegate = LazyKt.lazy(() -> "tapedtermsofservices-settingscontroller");

            tapedprivacy$delegate = LazyKt.lazy(() -> "tapedprivacy-settingscontroller");
            tapedsignout$delegate = LazyKt.lazy(() -> "tapedsignout-settingscontroller");
            // Yields "USER_CRACKED_DEV_CODE-settingscontroller".
            USER_CRACKED_DEV_CODE$delegate = LazyKt.lazy(() -> "USER_CRACKED_DEV_CODE-settingscontroller");
            USER_CRACKED_VERSION_LABEL$delegate = LazyKt.lazy(() -> "USER_CRACKED_VERSION_LABEL-settingscontroller");
            $stable = 8;
        }
    }

    /**
     * Group holding a tapedprivacy event under its own suffix.
     */
    public static final class tapedshaketofeedback {

        public static final tapedshaketofeedback INSTANCE;

        private static final kotlin.Lazy tapedprivacy$delegate;

        public static final int $stable;

        private tapedshaketofeedback() {
        }

        static {
            tapedshaketofeedback instance = new tapedshaketofeedback();
            INSTANCE = instance;

            // Yields "tapedprivacy-tapedshaketofeedback", which differs from
            // "tapedprivacy-settingscontroller" only in the group part.
            tapedprivacy$delegate = LazyKt.lazy(() -> "tapedprivacy-tapedshaketofeedback");
            $stable = 8;
        }
    }

    /**
     * Four time-log events covering view load and break editing.
     */
    public static final class timelogs {

        public static final timelogs INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        private static final kotlin.Lazy Multi_Break_Time_Controller_Launched$delegate;

        private static final kotlin.Lazy Add_Break_Time_Tapped$delegate;

        private static final kotlin.Lazy Save_break_tapped$delegate;

        public static final int $stable;

        private timelogs() {
        }

        static {
            timelogs instance = new timelogs();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-timelogs");

            // Yields "Multi_Break_Time_Controller_Launched-timelogs".
            Multi_Break_Time_Controller_Launched$delegate = LazyKt.lazy(() -> "Multi_Break_Time_Controller_Launched-timelogs");
            Add_Break_Time_Tapped$delegate = LazyKt.lazy(() -> "Add_Break_Time_Tapped-timelogs");
            Save_break_tapped$delegate = LazyKt.lazy(() -> "Save_break_tapped-timelogs");
            $stable = 8;
        }
    }

    /**
     * Five time-log controller events for save, submit, load and row selection.
     */
    public static final class timelogscontroller {

        public static final timelogscontroller INSTANCE;

        private static final kotlin.Lazy successsubmittimelog$delegate;

        private static final kotlin.Lazy didsavetimelog$delegate;

        private static final kotlin.Lazy didsubmittimelog$delegate;

        private static final kotlin.Lazy viewdidload$delegate;

        private static final kotlin.Lazy timelogscontroller_didselectrowatindexpath$delegate;

        public static final int $stable;

        private timelogscontroller() {
        }

        static {
            timelogscontroller instance = new timelogscontroller();
            INSTANCE = instance;

            // Yields "successsubmittimelog-timelogscontroller", which is distinct from
            // "didsubmittimelog-timelogscontroller".
            successsubmittimelog$delegate = LazyKt.lazy(() -> "successsubmittimelog-timelogscontroller");
            didsavetimelog$delegate = LazyKt.lazy(() -> "didsavetimelog-timelogscontroller");
            didsubmittimelog$delegate = LazyKt.lazy(() -> "didsubmittimelog-timelogscontroller");
            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-timelogscontroller");
            timelogscontroller_didselectrowatindexpath$delegate = LazyKt.lazy(() -> "timelogscontroller_didselectrowatindexpath-timelogscontroller");
            $stable = 8;
        }
    }

    /**
     * Single viewdidload event, yielding "viewdidload-timesheets".
     */
    public static final class timesheets {

        public static final timesheets INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;

        private timesheets() {
        }

        static {
            timesheets instance = new timesheets();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-timesheets");
            $stable = 8;
        }
    }


    /**
     * Detail time-log controller events. Its upper-case DidStartTimer and lower-case
     * didendbreaktimer are kept exactly as written.
     */
    public static final class ztsdetailtimelogcontroller {

        public static final ztsdetailtimelogcontroller INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        private static final Lazy DidTapStartTimeBtn$delegate;

        private static final Lazy DidStartTimer$delegate;

        private static final Lazy DidStartBreakTimer$delegate;

        private static final Lazy DidEndTimer$delegate;

        private static final kotlin.Lazy didtapjobview$delegate;

        private static final kotlin.Lazy didresetoldtimerdata$delegate;

        private static final kotlin.Lazy didendbreaktimer$delegate;

        private static final kotlin.Lazy didresetoldtimerdataansstartnew$delegate;

        public static final int $stable;


        private ztsdetailtimelogcontroller() {
        }

        static {
            ztsdetailtimelogcontroller instance = new ztsdetailtimelogcontroller();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-ztsdetailtimelogcontroller");
            // Yields "DidTapStartTimeBtn-ztsdetailtimelogcontroller", which is distinct from the
            // lower-case "didtapstarttimebtn" events of other groups.
            DidTapStartTimeBtn$delegate = LazyKt.lazy(() -> "DidTapStartTimeBtn-ztsdetailtimelogcontroller");
            DidStartTimer$delegate = LazyKt.lazy(() -> "DidStartTimer-ztsdetailtimelogcontroller");
            DidStartBreakTimer$delegate = LazyKt.lazy(() -> "DidStartBreakTimer-ztsdetailtimelogcontroller");
            DidEndTimer$delegate = LazyKt.lazy(() -> "DidEndTimer-ztsdetailtimelogcontroller");
            didtapjobview$delegate = LazyKt.lazy(() -> "didtapjobview-ztsdetailtimelogcontroller");

            didresetoldtimerdata$delegate = LazyKt.lazy(() -> "didresetoldtimerdata-ztsdetailtimelogcontroller");
            didendbreaktimer$delegate = LazyKt.lazy(() -> "didendbreaktimer-ztsdetailtimelogcontroller");

            // Yields "didresetoldtimerdataansstartnew-ztsdetailtimelogcontroller".
            didresetoldtimerdataansstartnew$delegate = LazyKt.lazy(() -> "didresetoldtimerdataansstartnew-ztsdetailtimelogcontroller");
            $stable = 8;
        }
    }

    /**
     * Edit-profile controller events for closing the screen, choosing a picture and saving.
     */
    public static final class ztseditprofilecontroller {

        public static final ztseditprofilecontroller INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;


        private static final kotlin.Lazy tapedcloseeditprofile$delegate;

        private static final kotlin.Lazy tapedclosechooseprofilepic$delegate;

        /**
         * Yields "choosednewprofilepicfromlib-ztseditprofilecontroller". The camera variant below
         * ends in cam instead of lib.
         */
        private static final kotlin.Lazy choosednewprofilepicfromlib$delegate;

        private static final kotlin.Lazy choosednewprofilepicfromcam$delegate;

        private static final kotlin.Lazy tapedsaveprofiledata$delegate;

        public static final int $stable;

        private ztseditprofilecontroller() {
        }

        static {
            ztseditprofilecontroller instance = new ztseditprofilecontroller();
            INSTANCE = instance;


            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-ztseditprofilecontroller");

            tapedcloseeditprofile$delegate = LazyKt.lazy(() -> "tapedcloseeditprofile-ztseditprofilecontroller");
            tapedclosechooseprofilepic$delegate = LazyKt.lazy(() -> "tapedclosechooseprofilepic-ztseditprofilecontroller");
            choosednewprofilepicfromlib$delegate = LazyKt.lazy(() -> "choosednewprofilepicfromlib-ztseditprofilecontroller");
            choosednewprofilepicfromcam$delegate = LazyKt.lazy(() -> "choosednewprofilepicfromcam-ztseditprofilecontroller");
            tapedsaveprofiledata$delegate = LazyKt.lazy(() -> "tapedsaveprofiledata-ztseditprofilecontroller");
            $stable = 8;
        }
    }

    /**
     * Two portal setup controller events.
     */
    public static final class ztsportalsetupcontroller {

        public static final ztsportalsetupcontroller INSTANCE;

        private static final kotlin.Lazy tapedcontinuebutton$delegate;


        private static final kotlin.Lazy viewdidload$delegate;

        public static final int $stable;


        private ztsportalsetupcontroller() {
        }


        static {
            ztsportalsetupcontroller instance = new ztsportalsetupcontroller();
            INSTANCE = instance;

            // Yields "tapedcontinuebutton-ztsportalsetupcontroller", which is distinct from
            // "tapedcontinuebutton-j_default".
            tapedcontinuebutton$delegate = LazyKt.lazy(() -> "tapedcontinuebutton-ztsportalsetupcontroller");

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-ztsportalsetupcontroller");
            $stable = 8;

        }
    }

    /**
     * Two profile controller events, "viewdidload-ztsprofilecontroller" and
     * "tapedcloseprofile-ztsprofilecontroller".
     */
    public static final class ztsprofilecontroller {

        public static final ztsprofilecontroller INSTANCE;

        private static final kotlin.Lazy viewdidload$delegate;

        private static final kotlin.Lazy tapedcloseprofile$delegate;

        public static final int $stable;

        private ztsprofilecontroller() {
        }

        static {
            ztsprofilecontroller instance = new ztsprofilecontroller();
            INSTANCE = instance;

            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-ztsprofilecontroller");
            tapedcloseprofile$delegate = LazyKt.lazy(() -> "tapedcloseprofile-ztsprofilecontroller");
            $stable = 8;
        }
    }

    /**
     * Time-log entry controller events, assigned in the static block in an order unrelated to
     * their declarations.
     */
    public static final class ztstimelogentrycontroller {

        public static final ztstimelogentrycontroller INSTANCE;

        /**
         * Yields "DidTapBreakTimeBtn-ztstimelogentrycontroller", which is distinct in case and
         * suffix from "didtapbreaktimebtn-dashboardcontroller".
         */
        private static final kotlin.Lazy DidTapBreakTimeBtn$delegate;

        private static final kotlin.Lazy viewdidload$delegate;

        private static final kotlin.Lazy didresetoldtimerdata$delegate;

        private static final kotlin.Lazy didtapstarttimebtn$delegate;

        private static final kotlin.Lazy didtapendtimebtn$delegate;

        public static final int $stable;


        private ztstimelogentrycontroller() {
        }

        static {
            ztstimelogentrycontroller instance = new ztstimelogentrycontroller();
            INSTANCE = instance;

            didtapstarttimebtn$delegate = LazyKt.lazy(() -> "didtapstarttimebtn-ztstimelogentrycontroller");

            didtapendtimebtn$delegate = LazyKt.lazy(() -> "didtapendtimebtn-ztstimelogentrycontroller");
            viewdidload$delegate = LazyKt.lazy(() -> "viewdidload-ztstimelogentrycontroller");
            DidTapBreakTimeBtn$delegate = LazyKt.lazy(() -> "DidTapBreakTimeBtn-ztstimelogentrycontroller");
            didresetoldtimerdata$delegate = LazyKt.lazy(() -> "didresetoldtimerdata-ztstimelogentrycontroller");
            $stable = 8;
        }
    }

    /**
     * Two time-log list controller events.
     */
    public static final class ztstimeloglistcontroller {

        public static final ztstimeloglistcontroller INSTANCE;

        private static final kotlin.Lazy didtapjobview$delegate;

        private static final kotlin.Lazy ztstimeloglistcontroller_didselectrowatindexpath$delegate;

        public static final int $stable;

        private ztstimeloglistcontroller() {
        }

        static {
            ztstimeloglistcontroller instance = new ztstimeloglistcontroller();
            INSTANCE = instance;

            didtapjobview$delegate = LazyKt.lazy(() -> "didtapjobview-ztstimeloglistcontroller");
            // Yields "ztstimeloglistcontroller_didselectrowatindexpath-ztstimeloglistcontroller".
            ztstimeloglistcontroller_didselectrowatindexpath$delegate = LazyKt.lazy(() -> "ztstimeloglistcontroller_didselectrowatindexpath-ztstimeloglistcontroller");
            $stable = 8;
        }
    }
}
