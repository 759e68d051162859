package com.oblario.deskcontrol;

/**
 * Holds the app's user-facing text as nested static classes, read as Translation.<section>.<key>.
 * The fields are public, static and not final, so any code can reassign them at runtime. A value
 * read here is whatever was last assigned, not necessarily the literal shown.
 */
public class Translation {
    //.... GLOBAL
    public static final class global {
        /**
         * These four keys (productInformationLink, supportLink, instructionsLink, aboutText) also
         * appear under workrite. lanab has its own similar set but uses useYourDeskLink in place
         * of instructionsLink. Code that picks a set by name only finds keys spelled the same way
         * in each class.
         */
        public static String productInformationLink = "https://www.vendorone.example/workplace/products/freefit-tables";
        public static String supportLink = "https://www.vendorone.example/workplace/contact";
        public static String instructionsLink = "https://www.vendorone.example/workplace/products/freefit-tables";
        public static String aboutText = "EMPTY";
    }
    //.... About
    public static final class about {
        /**
         * Many entries carry a trailing comment with reference text, often ending in //R. These
         * comments are not part of the value; editing them changes nothing at runtime.
         */
        public static String title = "About"; //About//R
        public static String content = "This Desk Control App is an app to be used together with your height adjustable desk. It makes it possible for you to adjust your desk. It will help you get the most out of your desk by reminding you to vary your position during the day. Personalise the settings in the Desk Control App and it will help you reach your daily variation goal and become effective and healthy throughout your day."; //This Desk Control App is an app to be used together with your height adjustable desk. It makes it possible for you to adjust your desk. It will help you get the most out of your desk by reminding you to vary your position during the day. Personalise the settings in the Desk Control App and it will help you reach your daily variation goal and become effective and healthy throughout your day.//R
        public static String website = "Product information"; //Product information//R
        public static String websiteLink = "https://www.deskmaker.example/products/controls/desk-control-apps/";
        public static String troubleshooting = "Support"; //Support//R
        public static String troubleshootingLink = "https://www.deskmaker.example/products/controls/dpg-with-reminder/";
        public static String manual = "Use your desk"; //Use your desk//R
        public static String manualLink = "https://www.deskmaker.example/segments/deskline/tech-trends/made-to-move/";

        public static String lanabWebsiteLink = "http://www.officeco-design.example/";
        public static String lanabManualLink = "http://www.officeco-design.example/information_kategori/start";
        public static String lanabTroubleshootLink = "https://officeco-line.example/kontakt/";
    }

    public static final class workrite {
        public static String productInformationLink = "http://vendortwo.example/sit-stand-desks/";
        public static String supportLink = "http://vendortwo.example/contact/";
        public static String instructionsLink = "http://vendortwo.example/instructions/";
        public static String aboutText = "__aboutText";
    }

    public static final class lanab {
        public static String productInformationLink = "http://officeco-design.example/information_kategori/start";
        public static String supportLink = "https://officeco-line.example/kontakt/";
        public static String useYourDeskLink = "https://officeco-line.example/kontakt/";
        public static String aboutText = "Officeco";
    }

    //.... Adjust your goal
    public static final class adjustYourGoal {
        public static String dialogMessage = "Get notified when you need to change position?";
        public static String dialogYes = "Yes, please";
        public static String dialogNo = "No, thanks";

        public static String title = "Change your goal"; //Justera
        public static String update = "Update information";
        public static String dailyGoal = "Your current goal"; //Nuvarande mål
        public static String aboutYou = "About you"; //Om dig
        public static String easyTitle = "A good beginning";    //En bra början
        /**
         * The bracketed tokens [stand] and [sit] are literal characters in the string. Any code
         * filling them in must match these exact spellings, so keep them intact when rewording.
         */
        public static String easyDescription = "Stand for [stand] min. every [sit] min.";
        public static String mediumTitle = "Up for a challenge";  //Redo för utmaningen
        public static String mediumDescription = "Stand for [stand] min. every [sit] min.";
        public static String hardTitle = "For the experienced";  //För erfarenheten
        public static String hardDescription = "Stand for [stand] min. every [sit] min.";
        public static String save = "Save"; //spara
    }

    //.... Adjust challenge
    public static final class adjustGoal {
        public static String title = "Change goal";         //Change goal
        /**
         * The default goals are stored as text, not numbers, so they must be parsed before any
         * arithmetic. Each stand/sit pair adds up to 60 minutes: 5 + 55, 10 + 50 and 15 + 45.
         */
        public static String easyDefaultStand = "5";
        /**
         * With the easy pair, the template "Stand for [stand] min. every [sit] min." reads "Stand
         * for 5 min. every 55 min." once the tokens are filled.
         */
        public static String easyDefaultSit = "55";
        public static String mediumDefaultStand = "10";
        public static String mediumDefaultSit = "50";
        public static String hardDefaultStand = "15";
        public static String hardDefaultSit = "45";
        public static String minutes = "min.";                    //Min.
        public static String sit = "Sitting";                        //Att sänkas
        public static String stand = "Standing";                        //Att höjas
        public static String subtitle = "Change the intervals for standing and sitting.";  //Justera intervallen
        public static String done = "Done";                       //Klar
        public static String reset = "Reset";                      //Återställ
        public static String followed = "Followed by";
    }

    //.... Set your goal
    public static final class setGoal {
        //SettingsView
        public static String title = "Set a goal";
        public static String customizedChallenge = "Customized challenge";
        public static String standard = "Use standard setup";
        public static String next = "Continue";

        //AlarmView
        public static String dialogYes = "Yes, please";  //Ja
        public static String dialogNo = "No, thanks";   //Nej
        public static String dialogMessage = "Would you like your app to remind you when you need to change your position?"; //Vill du att vi ska påminna dig nu och då att ändra din position?

        //ChallengeFinalStepView
        public static String challengeFinalStepHeader = "You are all set!"; //You are all set!
        public static String challengeFinalStepGetStarted = "Let’s get started."; // Let’s get started.
        public static String challengeFinalStepOnYourFeet = "On your feet and move it a bit."; // On your feet and move it a bit.
        public static String challengeFinalStepGetMoving = "Let's get moving"; // Let's get moving

        //ChallengeLevelChoiceView
        public static String challengeLevelDailyDescription = "Daily goal: Stand for [daily_goal] min."; // Daily goal: Stand for [daily_goal] min.
        public static String challengeLevelChoiceTitle = "Pick your challenge";    // Pick your challenge
        public static String challengeLevelHourDescription = "Stand for [hour_goal] min. every hour";     // Stand for [hour_goal] min. every hour

        //ChangeGoalLevelChoiceView
        public static String easyTitle = "A good beginning";    //En bra början
        public static String easyDescription = "Stand for [stand] min. every [sit] min.";
        public static String mediumTitle = "Up for a challenge";  //Redo för utmaningen
        public static String mediumDescription = "Stand for [stand] min. every [sit] min.";
        public static String hardTitle = "For the experienced";  //För erfarenheten
        public static String hardDescription = "Stand for [stand] min. every [sit] min.";
    }

    //.... About you
    public static final class aboutYou {
        public static String title = "About you"; //About you
        public static String subtitle = "Want to know your calories burnt while standing?";  //Want to know your calories burnt while standing?
        public static String tellMore = "Tell us more about you"; //Tell us more about you
        public static String height = "Height";   //Height
        public static String inch = "inch";   //inches
        public static String cm = "cm";     //centimeters
        public static String gender = "Gender";   //Gender
        public static String female = "Female";   //female
        public static String male = "Male";   //male
        public static String none = "Other"; //None
        public static String weight = "Weight";   //Weight
        public static String kg = "kg";     //kilogram
        public static String lbs = "lbs"; //pounds
        public static String done = "Done";   //Done
        public static String missingHeight = "Please enter your height";   //Please enter your height
        public static String missingWeight = "Please enter your weight";   //Please enter your weight
        public static String useDefault = "Use default";   //Use default
    }

    //.... AutomaticDrive
    public static final class automaticDrive {
        public static String title = "Automatic drive"; //Automatic drive
        public static String subtitle = "By activating automatic drive you automatically accept the terms of use";   //By activating automatic drive you automatically accept the terms of use
        public static String switchUp = "Upwards direction"; //Upwards direction
        public static String switchDown = "Downwards direction"; //Downwards direction
        public static String terms = "Terms of Use";   //Terms of Use
        public static String termsDialog = "I accept full responsibility when operating the desk with the Automatic Drive and understand the danger that can occur."; //I accept full responsibility when operating the desk with the Automatic Drive and understand the danger that can occur.
        public static String termsDialogAccept = "Yes, I accept"; //Yes, I accept
        /**
         * This is one long text built from literal pieces joined with "+". Because every piece is
         * a literal, the compiler joins them into a single string. Paragraphs are separated by
         * "\r\n" pairs, and a blank line is an extra "\r\n".
         */
        public static String termsContent = "Terms and Conditions for Use of the Desk Control App \r\n" +
                "\r\n" +
                "By downloading or using the app, these terms will automatically apply to you. Therefore, you should make sure that you read them carefully before using the app. \r\n" +
                "\r\n" +
                "Restrictions: We are offering you this app, without cost, to use for your own personal use, but you should be aware that you cannot send it on to anyone else. You are not permitted to, in any way, copy or modify the app, any part of the app or the trademarks. You are not allowed to attempt to extract the source code of the app, to translate the app into other languages or make derivative versions. The app itself, all the trademarks, copyright, database rights and other intellectual property rights related to it belong to Deskmaker A/S or supplied under license to a supplier.\r\n" +
                "\r\n" +
                "Changes: The supplier is committed to ensure that the app is as useful and efficient as possible. For that reason, we reserve the right to make changes to the app or to charge for its services, at any time and for any reason. \r\n" +
                "\r\n" +
                "Data: The app stores and processes data (including personal data) that you have provided to us. It is your responsibility to keep your phone and access to the app secure. \r\n" +
                "\r\n" +
                "Limitation of liability: You should be aware that there are certain things for which the supplier will not take responsibility. Certain functions of the app, such as the ability to communicate to the Deskmaker Bluetooth device, will require the app to have a Bluetooth connection. The supplier cannot take responsibility for the app not working at full functionality if you do not have access to Bluetooth. \r\n" +
                "\r\n" +
                "Updates: At some point we may wish to update the app, as we know that the app, in a general sense, is not error-free or without defects. The app is currently available on Android, Windows and iOS. The requirements for these systems (and for any additional systems to which we decide to extend the app's availability) may change, and you will need to download the updates if you want to keep using the app. We do not promise to update the app so that it is relevant to you and/or works with the iOS/Android/Windows version that you have installed on your device. However, you must promise to always accept updates to the application when they are offered to you. \r\n"+
                "\r\n" +
                "Termination: We may also wish to stop providing the app, and may terminate use of it at any time without providing notice of its termination to you. Unless we tell you otherwise, upon termination: (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the app; and (c) if needed, delete it from your device. \r\n" +
                "\r\n" +
                "Safety warning: " +
                "When using the app you obtain a wireless connection to remote control your desk or application. You have to bear the following safety instructions in mind when using the app as a remote control: \r\n" +
                "\r\n" +
                "Warning: Always have your desk/application in sight while it is operating. Be alert to potential danger while operating the desk/application using the wireless remote control. Watch out for objects under the desk/application while driving down. Failure to comply with these instructions may result in accidents involving serious personal injury. \r\n" +
                "\r\n" +
                "EU Machinery Directive: If you are using the app as a wireless remote control within the EU, we must kindly inform you that your application for use of the desk control app may be subject to the EU Machinery Directive. To the best of our knowledge, an office desk falls within the Directive, whereas other applications may not be subject to the Directive. The Directive outlines certain limitations in terms of change of the machinery, and adding an app-based remote control could constitute a change of machinery. If you have any questions in relation to the EU Machinery Directive and its application to the app, please contact us via deskmaker.example.";
    }

    //.... ReminderSetup
    public static final class reminderSetup {
        public static String title = "Ways to be reminded"; //Ways to be reminded//R
        public static String pushTitle = "Notification"; //Notification//R
        public static String lightTitle = "Light"; //Light//R
        public static String wakeTitle = "Wake"; //Wake//R
        public static String pushSubtitle = "Your phone will send you a notification when it is time to change your position"; //Your phone will send you a notification when it is time to change your position//R
        public static String pushSubtitleMac = "Your mac will send you a notification when it is time to change your position"; //Your mac will send you a notification when it is time to change your position//R
        public static String lightSubtitle = "The light in the desk panel will remind you to change your position by changing the color of the light";
        public static String wakeSubtitle = "The desk will remind you to change your position by making a small self-activated movement of the desk";
        public static String pushTry = "Try it out"; //Try it out//R
        public static String lightTry = "Try it out"; //Try it out//R
        public static String wakeTry = "Try it out"; //Try it out//R
        public static String phoneSection = "Be reminded via your phone"; //Be reminded via your phone//R
        public static String deskSection = "Be reminded via the desk"; //Be reminded via the desk//R
        public static String macSection = "Be reminded via your mac"; //Be reminded via your mac//R
        public static String notificationsDenied = "Please go in to settings and allow Notifications to access this feature."; //Please go in to settings and allow Notifications to access this feature.//R
        public static String buttonAllowReminders = "Allow reminders"; //Allow reminders//R
        public static String buttonNotNow = "Not now"; //Not now//R
    }

    //.... Favourite position
    public static final class favoritePosition {
        /**
         * [position] is a literal token inside the title, for example meant to read "Set position
         * 1" per the trailing comment.
         */
        public static String title = "Set position [position]"; //Set position 1//R
        public static String save = "Save position"; //Save position//R
    }

    //.... Favourite positions
    public static final class favoritePositions {
        public static String title = "Change favourite positions"; //Change favourite positions//R
        public static String subtitle = "Press a position below to change it"; //Press a position below to change it//R
    }

    public static final class connecting {
        public static String desk = "Desk";
    }
    //.... Main
    public static final class control {
        public static String demoDeskName = "Demo";
        /**
         * This token is written with double brackets, [[errorCode]]. error.deviceError writes it
         * with single brackets, [errorCode]. Code that fills either one must use the exact
         * spelling of that string.
         */
        public static String error = "Error: [[errorCode]]";
        public static String dialogYes = "Yes, please";
        public static String dialogNo = "No, thanks";
        public static String saveDialog = "Do you want to save this position as one of your favourites?"; //Do you want to save this position as one of your favourites?//R
        public static String dailyGoal = "Daily goal";
        public static String favoritePositions = "Favourite positions";
        public static String favoriteDialogMessage = "Do you want to save this position as one of your favorites?";
    }
    //.... Search
    public static final class search {
        public static String cancel = "Cancel"; //Cancel//R
        public static String deskFound = "Desk found"; //Desk found//R
        public static String connect = "Connect"; //Connect//R
        /**
         * [appName] stays literal in the text until something replaces it.
         */
        public static String enableBluetooth = "[appName] wants to turn Bluetooth ON for this device."; //Turn bluetooth on?//R
        public static String connectingTitle = "Connecting"; //Connecting//R
        public static String desk = "Desk";
        public static String show = "Show pairing guide";
        public static String demo = "Try the demo";
        public static String successTitle = "Done";
        public static String nearbyFooterTip = "Press and hold the bluetooth button on your desk panel to start pairing mode";
        public static String connectToNewTable = "Connect to a new desk"; //Connect to a new desk//R
        public static String notMyDesk = "This is not my desk";
        public static String searchTitle = "Desks nearby";//Search//R
        public static String nearbyToolbarTitle = "Desks";//Nearby Desks
        public static String yourDesks = "Your desks";
        public static String titleAllowLocation = "To be able to search for your Desk you need to allow the app to use your location";
        public static String connectToDeskButton = "Connect to desk";
        public static String disconnect = "Disconnect";
        /**
         * [desk] is a literal token and differs from [desk_name] used in
         * notifications.connectedTo.
         */
        public static String disconnectDeskQuestion = "Do you want to disconnect [desk]?";
        public static String connectionFailedDialog = "We're having some trouble connecting to your desk.";
    }

    public static final class guide {
        public static String title = "Activate pairing mode";
        public static String connectToTitle = "Connect to a desk";
        public static String allowLocation = "Allow location";
        public static String dongleTitle = "Does your desk have a Bluetooth® adapter plugged in?";
        public static String searchingDesks = "Searching for desks...";
        public static String dongleSubtitle = "Remove it and plug it back in. Pairing mode is indicated by a flashing light";
        public static String buttonTitle = "Does your desk have a pairing button?";
        public static String buttonSubtitle = "Press the Bluetooth® button on the front of the desk panel. Pairing mode is indicated by a flashing light.";
        public static String connectController = "Or connect via controller";
        public static String connectDongle = "Or connect with dongle";
        public static String hide = "Hide pairing guide";
        public static String connectToSubTitle = "When your desk is in pairing mode, go to your computers settings to pair. Tap the button below to go to settings.";
        public static String goToSettings = "Go to Settings";
        public static String enableBluetooth = "Enable Bluetooth";
        public static String locationPermissionGoToAppSettings = "Bluetooth requires location permissions. Please go to the app's settings and enable it.";
        public static String connectToDeskTitle = "Connect to desk";
    }

    //.... Error
    public static final class error {
        public static String deviceError = "Error [errorCode]: Please go to About section for support."; //Error [errorCode]: Please go to About section for support.//R
        /**
         * The value ends with a trailing space, which is part of the string. It carries through
         * into any concatenation or comparison.
         */
        public static String connectionError = "Sorry, it is currently not possible to connect to the desk. "; //Sorry, it is currently not possible to connect to the desk.//R
        public static String unknownError = "There was an unknown error."; //There was an unknown error.//R
    }

    //.... Benefits
    public static final class benefits {
        public static String calories = "Burn more calories";
        /**
         * The value ends with "\r\n", so showing it adds a line break after the text.
         */
        public static String connect = "Connect to your desk\r\n";
        public static String happy = "Increase health and happiness";
        public static String healthierYouTitle = "Moving towards a healthier you";
        /**
         * The "\r\n" in the middle splits the message into two lines when shown.
         */
        public static String locationDescription = "Improving the location of your phone will help stabilize the apps connection to the desk.\r\nDo you want to improve the location of your phone?";
        public static String locationNeverAskAgain = "Location is not active and the app will not work without.\r\nTake me to settings so I can set it to on?";
        public static String locationTitle = "Improve location";
        /**
         * This text states a fixed comparison. It is not computed from any value in this class.
         */
        public static String medal = "Which corresponds to 6 full marathons a year";
        public static String mental = "Improve mental health";
        public static String obesity = "Limit cardiovascular deseases";
        public static String personalChallenge = "Set your personal challenge and improve your work habits";
        public static String remindersToStand = "Reminders to stand up and keep you on track";
        public static String saveFavouritePosition = "Save your favourite desk positions";
        public static String subtitle = "From ads that dance or sing to MTV-like commercials, online advertisers are now using a new type of technology called “rich media” to attract consumers.";
        public static String title = "Benefits of changing posture";
        public static String trackCalories = "Track your calories burned";
        public static String weight = "Increase weight loss";
    }

    //.... PrivacyPolicy
    public static final class privacyPolicy {
        public static String privacyPolicyContent = "Deskmaker respects your privacy and is committed to protecting it by complying with this Privacy Policy. We advise that you read this policy carefully, so you understand our policies and practices regarding your personal data. By downloading and using the App you agree to this Privacy Policy. We may amend this Privacy Policy from time to time and your continued use of the App after we have amended this Privacy Policy will be deemed to be acceptance of those changes, so please check the policy periodically for updates.\r\n" +
                "\r\n" +
                "The App will collect information from and about the users of the App, either:\r\n" +
                "\r\n" +
                "a) Directly from users when they provide such information in the App; or\r\n" +
                "b) Automatically when users use the App.\r\n" +
                "\r\n" +
                "All information collected by the App will be centrally stored only on your device and can therefore only be accessed in your device. We have implemented measures designed to secure that your personal information will only be accessible on your device and therefore the safety and security of your information depends on you and itis important that you keep your device and your access information secure.\r\n" +
                "\r\n" +
                "The information collected and data created with such information is only meant to make your use of Deskmaker product more pleasant by for example offering you set preferences regarding your furniture’s position and to encourage you to change posture for your own health benefits.\r\n" +
                "\r\n" +
                "As stated above only you will be able to access the information collected by the App and therefore Deskmaker will not use or access your information.\r\n" +
                "\r\n" +
                "If you have comments or questions related to how we process your personal data or if you want to access, update, amend, or erase any of your personal data, you can contact us at dataprivacy@deskmaker.example.";
    }

    //.... Onboarding       FactView
    public static final class onboarding {
        public static String titlePizza = "Burn more calories"; //Burn more calories//R
        public static String titleWeight = "Increase weight loss"; //Increase weight loss//R
        public static String titleHappy = "Increase health and happiness"; //Increase health and happiness//R
        public static String titleObesity = "Limit cardiovascular diseases"; //Limit cardiovascular diseases//R
        public static String titleChallenge = "Set your personal challenge and improve your work habits"; //Set your personal challenge and improve your work habits//R
        public static String titleKcal = "Track your calories burned"; //Track your calories burned//R
        public static String titleReminders = "Reminders to stand up and keep you on track"; //Reminders to stand up and keep you on track//R
        public static String titleFavorite = "Save your favourite desk positions"; //Save your favourite desk positions//R
        public static String titleStepOne = "Moving towards a healthier you"; //Moving towards a healthier you//R
        public static String titleStepTwo = "Benefits of changing posture"; //Benefits of changing posture//R
        public static String buttonGetStarted = "Get started"; //Get started//R
        public static String buttonTryDemo = "Try the demo"; //Try the demo//R
    }
    public static final class onboardingTerms {
        public static String titleTermsSummary = "Terms and conditions for use of app"; //Terms and conditions for use of app//R
        public static String titleTermsSummaryTermsAccordance = "To use the App in accordance with the Terms and Conditions of the App."; //To use the App in accordance with the Terms and Conditions of the App.//R
        public static String titleTermsSummaryAnalytics = "That the App uses Google Analytics to improve the user experience"; //That the App uses Google Analytics to improve the user experience//R
        public static String buttonTermsSummaryAgree = "I agree"; //I agree//R
        public static String buttonTermsSummaryReadFull = "Read the full terms and conditions"; //Read the full terms and conditions//R
        public static String titleTermsSummaryAutomaticDrive = "That the desk can be operated with automatic drive"; //That the desk can be operated with automatic drive//R
        public static String titleHeadline = "By creating a user account and by using the App you agree:"; //By creating a user account and by using the App you agree://R
        public static String titleTerm1 = "That the bed can be operated with automatic drive"; //That the bed can be operated with automatic drive//R
        public static String titleTerm2 = "To use the App in accordance with the Terms and Conditions of the App"; //To use the App in accordance with the Terms and Conditions of the App//R
        public static String titleLink = "Read full terms and conditions"; //Read full terms and conditions//R
        public static String buttonAgree = "I Agree"; //Agree//R
    }

    //.... UserModeAlertView
    public static final class usermodes {

        public static String guestDescription = "Select guest if you are temporarily using this desk";
        public static String ownerDescription = "Select owner if you are the primary user of this desk";

    }

    public static final class notifications {
        /**
         * [desk_name] is a literal token in the text.
         */
        public static String connectedTo = "Connected to [desk_name]"; // Connected to [desk_name]
        public static String disconnected = "Disconnected"; // Disconnected
        public static String connectionChannelName = "Desk Connection"; // Desk Connection
        public static String connectionChannelDescription = "Notifications related to the desk connection."; //Notifications related to the desk connection.
        public static String remindersChannelName = "Desk Reminders"; // Desk Reminders
        public static String remindersChannelDescription = "Notifications related to desk reminders.";
        /**
         * Several reminders mix the tokens [goal] and [progress] and use "\r\n" to split a
         * title-like first line from the rest. [progress] is followed by a literal "%", so the
         * value put in its place should be a bare number. For example, 40 gives "40% of your daily
         * goal".
         */
        public static String reminderIOS1 = "Time to get up and get energized!\r\nStand for the next [goal] minutes!";
        public static String reminderIOS2 = "__reminderIOS2";
        public static String reminderIOS3 = "It’s time to get on your feet!\r\nYou’ve reached [progress]% of your daily goal!";
        public static String reminderIOS4 = "Keep up the good work! You’ve reached [progress]% of your daily goal!\r\nStand for [goal] minutes!";
        public static String reminderIOS5 = "The road to a healthier you isn’t always the easy one...\r\nOn your feet for [goal] minutes!";
        public static String reminderIOS6 = "Moving towards a healthier you – it’s time to get up!";
        public static String reminderIOS7 = "You’re on the right track – [progress]% of your daily goal reached!\r\nStand for [goal] minutes!";
        public static String reminderIOS8 = "Get up..Stand up..don’t give up the fight";
        /**
         * The Android reminders are single lines with no "\r\n". Only some of them carry the
         * [goal] token.
         */
        public static String reminderAndroid1 = "Get up and get energized!";
        public static String reminderAndroid2 = "Get up and get healthy!";
        public static String reminderAndroid3 = "On your feet - towards a healthy you!";
        public static String reminderAndroid4 = "Stand up – towards a healthier you!";
        public static String reminderAndroid5 = "One step at a time. Stand for [goal] min.";
        public static String reminderAndroid6 = "It’s time to get on your feet!";
        public static String reminderAndroid7 = "Stand up and keep up the good work!";
        public static String reminderAndroid8 = "You’re getting there. Stand up [goal] min";
        public static String reminderAndroid9 = "Raise your desk and energy – [goal] min!";
        public static String reminderAndroid10 = "Energize yourself.. Time to get up!";
        public static String reminderAndroid11 = "Moving towards a healthy you..[goal] min";
        public static String reminderAndroid12 = "Time to stretch your legs.";
        public static String reminderAndroid13 = "Desk up! Calories down!";
    }

    //.... Reminders
    public static final class reminders {
        /**
         * title0 and title5 end with a trailing space that is part of the value. title2 and title3
         * hold the same text.
         */
        public static String title0 = "On your feet and get ahead "; // On your feet and get ahead
        public static String title1 = "Time to get up"; // Time to get up
        public static String title2 = "Stand up and get on top!"; // Stand up and get on top!
        public static String title3 = "Stand up and get on top!"; // Stand up and get on top!
        public static String title4 = "Get up, get energised!"; // Get up, get energised!
        public static String title5 = "It’s time to stand up! "; // Its time to stand up
        /**
         * The escaped quote \' gives a plain apostrophe in Java, so this reads "You're [minutes]
         * minutes away from your goal!".
         */
        public static String title6 = "You\'re [minutes] minutes away from your goal!"; // You're [minutes] minutes away from your goal!
        public static String snooze = "Snooze for an hour";
        public static String turnOffRemindersForRestOfDay = "No more today";
        public static String turnOffRemindersForRestOfDayShort = "Stop reminders";
        public static String optionsButton = "Options";
        public static String openApp = "Open App";
    }

    //.... Demo
    public static final class demo {
        public static String title = "You are not connected to a desk";  //You are not connected to a desk//R
        public static String subtitle = "Connect to a desk to control the height through the app";  //Connect to a desk to control the height through the app//R
        public static String connect = "Connect";  //Connect//R
        public static String tryDemo = "Try it out";  //Try it out//R
    }

    //.... Settings
    public static final class settings {
        public static String title = "Settings"; //Settings//R
        public static String deskSettings = "Desk settings"; //Desk Settings//R
        public static String deskName = "Set desk name"; //Set desk name//R
        public static String deskName2 = "Desk name"; //Desk name//R
        public static String deskHeight = "Set desk height"; //Set desk height//R
        public static String deskHeight2 = "Desk height"; //Desk height//R
        public static String language2 = "Language"; //Language//R
        public static String userModeSetting = "Use desk as";

        /**
         * userType, userTypeYes and userTypeNo share the trailing comment "User". The values
         * themselves differ.
         */
        public static String userType = "I use one desk only"; //User//R
        public static String userTypeYes = "Yes"; //User//R
        public static String userTypeNo = "No"; //User//R
        public static String setReminders = "Set reminders"; //Set reminders//R
        public static String reminderSetup = "Ways to be reminded"; //Ways to be reminded//R
        public static String automaticDrive = "Automatic drive"; //Automatic drive//R
        public static String pairingGuide = "Pairing guide";
        public static String changeChallenge = "Change challenge"; //Change challenge//R
        public static String favoritePositions = "Change favourite positions"; //Change favourite positions//R
        public static String benefits = "Benefits of changing posture"; //Benefits of changing posture//R
        public static String about = "About"; //About//R
        public static String support = "Support"; //Troubleshooting//R
        public static String termsConditions = "Terms & Conditions"; //Terms & Conditions//R
        public static String privacyPolicySetting = "Privacy policy"; //Privacy Policy//R
        public static String version = "Version"; //Version//R
        public static String system = "System"; //System//R
        public static String language = "Set language"; //Set language//R
        public static String units = "Units"; //Units//R
        /**
         * These two values show the unit pairs for each system. They match the unit labels kept in
         * defaultSection and aboutYou, but they are separate strings.
         */
        public static String metricUnitSystemDescription = "cm/kg"; //cm / kg//R
        public static String imperialUnitSystemDescription = "in/lbs"; //in / lbs//R
        public static String youSetting = "You"; //You//R
        public static String automaticDriveUp = "Up";
        public static String automaticDriveDown = "Down";
        public static String automaticDriveBoth = "Both";
        public static String automaticDriveNone = "None";
    }
    //.... Splash
    public static final class splash {
        public static String noBluetooth = "This device doesn't have Bluetooth support"; //This device doesn't have Bluetooth support//R
    }

    public static final class deskName {
        public static String title = "Set desk name"; //Set desk name//R
        public static String subtitle = "Change the name of the desk you are connected to."; //Change the name of the desk you are connected to//R
        public static String name = "Desk name"; //Desk name//R
        public static String emptyNameError = "The desk name can not be empty."; // The desk name cannot be empty//R
    }

    public static final class userType {
        public static String title = "I use one desk only"; //I use one desk only//R
    }
    //.... Units
    public static final class deskHeight {
        public static String height = "Height"; //Height//R
        public static String title = "Set desk height"; //Set desk height//R
        public static String subtitle = "To determine the accurate height of the desk, measure the distance from floor to the desktop and enter the value below."; //To determine the accurate height of the desk, measure the distance from floor to the desktop and enter the value below.//R
        public static String inch = "inch"; //inch//R
        public static String cm = "cm"; //cm//R
        public static String floor = "Floor"; //Floor//R
        public static String top = "Table top"; //Table top//R
        /**
         * validationError and outOfRangeError describe two separate checks: a height above 0, and
         * a height between [min] and [max]. The range message keeps both tokens literal.
         */
        public static String validationError = "You must enter a height above 0."; //You must enter a height above 0.//R
        public static String emptyHeightError = "You have to specify a height."; //You have to specify a height.//R
        public static String outOfRangeError = "Please enter a value between [min] and [max]"; //Please enter a value between [min] and [max]//R
    }

    public static final class language {
        public static String title = "Language";
        public static String language = "English";
    }

    //.... Terms
    public static final class terms {
        public static String title = "Terms & Conditions";  //Terms & Conditions//R
        /**
         * This is built the same way as automaticDrive.termsContent, from joined literals with
         * "\r\n" paragraph breaks. The two are separate fields, and their wording is not identical
         * in every paragraph.
         */
        public static String content = "Terms and Conditions for Use of the Desk Control App \r\n" +
                "\r\n" +
                "By downloading or using the app, these terms will automatically apply to you. Therefore, you should make sure that you read them carefully before using the app. \r\n" +
                "\r\n" +
                "Restrictions: We are offering you this app, without cost, to use for your own personal use, but you should be aware that you cannot send it on to anyone else. You are not permitted to, in any way, copy or modify the app, any part of the app or the trademarks. You are not allowed to attempt to extract the source code of the app, to translate the app into other languages or make derivative versions. The app itself, all the trademarks, copyright, database rights and other intellectual property rights related to it belong to Deskmaker A/S or supplied under license to a supplier.\r\n" +
                "\r\n" +
                "Changes: The supplier is committed to ensure that the app is as useful and efficient as possible. For that reason, we reserve the right to make changes to the app or to charge for its services, at any time and for any reason. \r\n" +
                "\r\n" +
                "Data: The app stores and processes data (including personal data) that you have provided to us. It is your responsibility to keep your phone and access to the app secure. \r\n" +
                "\r\n" +
                "Limitation of liability: You should be aware that there are certain things for which the supplier will not take responsibility. Certain functions of the app, such as the ability to communicate to the Deskmaker Bluetooth device, will require the app to have a Bluetooth connection. The supplier cannot take responsibility for the app not working at full functionality if you do not have access to Bluetooth. \r\n" +
                "\r\n" +
                "Updates: At some point we may wish to update the app, as we know that the app, in a general sense, is not error-free or without defects. The app is currently available on Android, Windows and iOS. The requirements for these systems (and for any additional systems to which we decide to extend the app's availability) may change, and you will need to download the updates if you want to keep using the app. We do not promise that it will always update the app so that it is relevant to you and/or works with the iOS/Android/Windows version that you have installed on your device. However, you must promise to always accept updates to the application when they are offered to you. \r\n" +
                "\r\n" +
                "Termination: We may also wish to stop providing the app, and may terminate use of it at any time without providing notice of its termination to you. Unless we tell you otherwise, upon termination: (a) the rights and licenses granted to you in these terms will end; (b) you must stop using the app; and (c) if needed, delete it from your device. \r\n" +
                "\r\n" +
                "Safety warning: When using the app you obtain a wireless connection to remote control your desk or application. You have to bear the following safety instructions in mind when using the app as a remote control: \r\n" +
                "\r\n" +
                "Warning: Always have your desk/application in sight while it is operating. Be alert to potential danger while operating the desk/application using the wireless remote control. Watch out for objects under the desk/application while driving down. Failure to comply with these instructions may result in accidents involving serious personal injury. \r\n" +
                "\r\n" +
                "EU Machinery Directive: If you are using the app as a wireless remote control within the EU, we must kindly inform you that your application for use of the desk control app may be subject to the EU Machinery Directive. To the best of our knowledge, an office desk falls within the Directive, whereas other applications may not be subject to the Directive. The Directive outlines certain limitations in terms of change of the machinery, and adding an app-based remote control could constitute a change of machinery. If you have any questions in relation to the EU Machinery Directive and its application to the app, please contact us via deskmaker.example.";
    }
    //.... Textview
    public static final class youGoal {
        public static String year = "Year"; //Year//R
        public static String tabOne = "Today";
        public static String tabTwo = "History";
        public static String week = "Week"; //Week//R
        public static String month = "Month"; //Month//R
        public static String day = "Day"; //Day//R
        public static String goalDescription = "Stand for [stand] min. every [sit] min."; //R
        /**
         * This template uses [minutes]. goalDescription uses [stand] and [sit].
         */
        public static String goalDescription2 = "Challenge: Stand for [minutes] min. every hour"; // Challenge: Stand for [minutes] min. every hour
        public static String todayMin = "min"; //SP
        public static String todayToday = "Today"; //R
        public static String burned = "Burned"; //R
        public static String achieved = "Achieved"; //R
        public static String calories = "kcal";
        public static String adjust = "Change"; //R
        public static String goal = "Goal";
        public static String statisticsYourGoal = "Your goal";
        public static String topTodayProgress = "Your daily goal";
        public static String overview = "Overview";
        /**
         * [percentage] is followed by a literal "%", so the number put in its place should not
         * carry its own percent sign. For example, 75 gives "75% reached".
         */
        public static String bottomTodayProgress = "[percentage]% reached"; //R
        public static String goalTitle = "Your goal";
        public static String youMotivation1 = "Let's get started. On your feet and move it a bit.";
        /**
         * The youMotivation strings share the [percentage] token. youMotivation1 and
         * youMotivation5 have no token at all.
         */
        public static String youMotivation2 = "Get moving! You've reached [percentage]% of your daily goal.";
        public static String youMotivation3 = "Almost there. You've reached [percentage]% of your daily goal.";
        public static String youMotivation4 = "Congratulations! You've reached [percentage]% of your daily goal.";
        public static String youMotivation5 = "You are doing great! Maybe it's time for a new challenge?";
    }
    //.... Textview
    public static final class youNoGoal {
        public static String title = "You"; //You//R
        public static String header = "Let's make a move"; //Let's make a move//R
        public static String subtitle = "Keep track of your data"; //Keep track of your data//R
        public static String setUp = "Set a goal"; //Set a goal//R
        public static String tilteStatistics = "Your statistics"; //Your statistics//R
        public static String pickChallenge = "Pick Challenge";
        public static String descriptionText = "By setting a goal, you can keep track of how you use your desk."; //By setting a goal, you can keep track of how you use your desk.//R
        public static String descriptionText2 = "Pick a challenge and start using your desk more actively.";
    }
    //.... Home
    public static final class home {
        public static String control = "Control"; //Control//R
        public static String you = "You"; //You//R
        public static String more = "More"; //More//R
        public static String settings = "Settings"; //Settings//R
        public static String ownerGuestDialog = "Is this the only desk you use?";//Is this the only desk you use?//R
    }

    //....Default for Section
    public static final class defaultSection {
        public static String bluetoothDisabled = "Bluetooth® is disabled, please enable Bluetooth®."; //Bluetooth is disabled, please enable bluetooth.//R
        public static String save = "Save"; //Save//R
        public static String settings = "Settings"; //Settings//R
        public static String next = "Next"; //Next//R
        public static String retry = "Retry"; //Retry//R
        public static String allow = "Allow"; //Allow//R
        public static String ok = "Ok"; //Ok//R
        public static String cancel = "Cancel"; //Cancel//R
        public static String connected = "Connected"; //Connected//R
        public static String notConnected = "Not connected"; //Not connected//R
        public static String yes = "Yes"; //Yes//R
        public static String no = "No"; //No//R
        /**
         * "in" is the short unit label and "inches" is the long one. aboutYou.inch and
         * deskHeight.inch hold a third spelling, "inch".
         */
        public static String in = "in"; //Inches//R
        public static String cm = "cm"; //cm//R
        public static String inches = "inches"; //Inches//R
        public static String ft = "ft"; //Feet//R
        /**
         * These are text, not numbers: "170" and "75" must be parsed before use. They carry no
         * unit of their own. The trailing comments give only the numbers.
         */
        public static String standardHeight = "170"; //170//R
        /**
         * Like standardHeight, this value is a string with no unit attached.
         */
        public static String standardWeight = "75"; //75//R
        public static String kg = "kg"; //kg//R
        public static String lbs = "lbs"; //lbs//R
        public static String unknownDevice = "Unknown device";
        public static String owner = "Owner";
        public static String guest = "Guest";

    }
}
