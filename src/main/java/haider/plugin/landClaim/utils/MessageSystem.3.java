package haider.plugin.landClaim.utils;
import java.util.Map;

/**
 * Holds the per-language message text, one table of key-to-string entries per language code.
 */
public class MessageSystem {

    /**
     * The outer key is a language code, such as "hi" below. The inner map goes from a dotted
     * message key to that language's text.
     */
    private final Map<String, Map<String, String>> messages;

    /*
     * Fills the Hindi message table with translated strings for commands,
     * GUI screens, protection notices and help text.
     */
    private void loadHindiMessages() {
        // This method assumes an inner map for "hi" is already stored in messages and accepts
        // puts. If it is absent, get returns null and the first put below throws a
        // NullPointerException before any Hindi text is loaded.
        Map<String, String> msgs = messages.get("hi");

        // Every put replaces any value already stored under the same key. Running this method
        // again, or after other code has filled the "hi" table, resets those keys to the text
        // written here.
        msgs.put("commands.console-only", "यह कमांड केवल खिलाड़ियों द्वारा ही उपयोग की जा सकती है!");
        msgs.put("commands.claim.usage", "उपयोग: /claim <त्रिज्या>");
        // Brace tokens such as {id} and {area} stay in Latin script inside the Hindi text. Keep
        // each key's tokens spelled exactly as in the same key's entries for the other languages.
        msgs.put("commands.claim.success", "भूमि सफलतापूर्वक दावा की गई! ID: {id}, क्षेत्रफल: {area} ब्लॉक");
        msgs.put("commands.claim.failed", "भूमि दावा करने में असफल! यह किसी अन्य दावे के साथ ओवरलैप हो सकती है।");
        // {min} and {max} carry the radius bounds. The Hindi sentence puts them before "ब्लॉक के
        // बीच", so the word order differs from the other languages while the tokens stay the same.
        msgs.put("commands.claim.invalid-radius", "त्रिज्या {min} और {max} ब्लॉक के बीच होनी चाहिए");
        msgs.put("commands.claim.invalid-number", "कृपया त्रिज्या के लिए एक वैध संख्या दर्ज करें");

        // Several keys carry this same sentence (unclaim, claiminfo, trust, untrust and trustlist
        // no-claim). Each is a separate entry, so changing one leaves the others as they are.
        msgs.put("commands.unclaim.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.unclaim.not-owner", "आप उस भूमि का दावा रद्द नहीं कर सकते जो आपकी नहीं है!");
        msgs.put("commands.unclaim.success", "भूमि का दावा सफलतापूर्वक रद्द किया गया!");
        msgs.put("commands.unclaim.failed", "भूमि का दावा रद्द करने में असफल!");

        msgs.put("commands.claiminfo.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.claiminfo.not-found", "दावा की गई भूमि नहीं मिली!");
        msgs.put("commands.claiminfo.header", "====== भूमि दावा जानकारी ======");
        // The label values in this group end in ": " so that whatever follows is spaced off from
        // the label. Trimming the trailing space joins the two.
        msgs.put("commands.claiminfo.id", "ID: ");
        msgs.put("commands.claiminfo.owner", "मालिक: ");
        msgs.put("commands.claiminfo.area", "क्षेत्रफल: ");
        msgs.put("commands.claiminfo.coordinates", "निर्देशांक: ");

        msgs.put("commands.claimlist.no-claims", "आपकी कोई दावा की गई भूमि नहीं है!");
        msgs.put("commands.claimlist.header", "====== आपकी दावा की गई भूमि ======");
        msgs.put("commands.claimlist.item", "ID: {id} | क्षेत्रफल: {area} ब्लॉक | विश्व: {world} | केंद्र: {x},{z}");

        msgs.put("commands.claimdel.usage", "उपयोग: /claimdel <भूमि_ID>");
        msgs.put("commands.claimdel.success", "भूमि का दावा सफलतापूर्वक हटा दिया गया!");
        msgs.put("commands.claimdel.failed", "भूमि का दावा हटाने में असफल! सुनिश्चित करें कि भूमि मौजूद है और आप इसके मालिक हैं।");
        msgs.put("commands.claimdel.invalid-number", "भूमि ID एक वैध संख्या होनी चाहिए!");

        msgs.put("commands.language.current", "आपकी वर्तमान भाषा: ");
        // The codes en, ar, hi, tr and ru are written out by hand here and in the invalid, usage
        // and switch-to keys. Adding or dropping a language means editing each of these strings to
        // match.
        msgs.put("commands.language.available", "उपलब्ध भाषाएँ: en (अंग्रेजी), ar (अरबी), hi (हिंदी), tr (तुर्की), ru (रूसी)");
        msgs.put("commands.language.invalid", "अवैध भाषा! उपलब्ध: en, ar, hi, tr, ru");
        msgs.put("commands.language.changed", "भाषा सफलतापूर्वक बदली गई!");
        msgs.put("commands.language.usage", "उपयोग: /claimlang <en|ar|hi|tr|ru>");

        msgs.put("commands.trust.usage", "उपयोग: /trust <खिलाड़ी_का_नाम>");
        msgs.put("commands.trust.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.trust.not-owner", "आप केवल अपनी भूमि में ही खिलाड़ियों पर भरोसा कर सकते हैं!");
        // The player-not-found text for trust says the player may be offline. The untrust text at
        // the same key only says the player was not found. Keep that difference if the wording is
        // revised.
        msgs.put("commands.trust.player-not-found", "खिलाड़ी '{player}' नहीं मिला या ऑनलाइन नहीं है!");
        msgs.put("commands.trust.cannot-trust-self", "आप खुद पर भरोसा नहीं कर सकते!");
        msgs.put("commands.trust.already-trusted", "खिलाड़ी '{player}' पहले से ही भरोसेमंद है!");
        msgs.put("commands.trust.success", "सफलतापूर्वक '{player}' को दावा #{id} में भरोसेमंद बनाया!");
        msgs.put("commands.trust.notification", "आपको {owner} के दावा #{id} में भरोसेमंद बनाया गया है!");

        msgs.put("commands.untrust.usage", "उपयोग: /untrust <खिलाड़ी_का_नाम>");
        msgs.put("commands.untrust.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.untrust.not-owner", "आप केवल अपनी भूमि से ही खिलाड़ियों का भरोसा हटा सकते हैं!");
        msgs.put("commands.untrust.player-not-found", "खिलाड़ी '{player}' नहीं मिला!");
        msgs.put("commands.untrust.not-trusted", "खिलाड़ी '{player}' इस दावे में भरोसेमंद नहीं है!");
        msgs.put("commands.untrust.success", "सफलतापूर्वक '{player}' का भरोसा दावा #{id} से हटाया!");
        msgs.put("commands.untrust.notification", "आपका भरोसा {owner} के दावा #{id} से हटा दिया गया है!");

        msgs.put("commands.trustlist.no-claim", "इस स्थान पर कोई दावा की गई भूमि नहीं!");
        msgs.put("commands.trustlist.no-access", "आपके पास इस दावे की भरोसा सूची देखने की अनुमति नहीं है!");
        msgs.put("commands.trustlist.empty", "इस दावे में कोई भरोसेमंद खिलाड़ी नहीं है।");
        msgs.put("commands.trustlist.header", "====== दावा #{id} में भरोसेमंद खिलाड़ी ======");
        // These status strings include their own parentheses. They are meant to follow a player
        // name as a suffix.
        msgs.put("commands.trustlist.online", "(ऑनलाइन)");
        msgs.put("commands.trustlist.offline", "(ऑफलाइन)");
        msgs.put("commands.trustlist.total", "कुल भरोसेमंद खिलाड़ी: {count}");

        msgs.put("protection.break-denied", "आप इस दावा की गई भूमि में ब्लॉक नहीं तोड़ सकते!");
        msgs.put("protection.place-denied", "आप इस दावा की गई भूमि में ब्लॉक नहीं रख सकते!");
        msgs.put("protection.enter-claim", "आपने {owner} की भूमि में प्रवेश किया (ID: {id})");
        msgs.put("protection.exit-claim", "आपने दावा की गई भूमि छोड़ दी");
        msgs.put("protection.interact-denied", "आप दावा की गई भूमि में इसके साथ बातचीत नहीं कर सकते!");
        msgs.put("protection.bucket-denied", "आप दावा की गई भूमि में बाल्टी का उपयोग नहीं कर सकते!");
        msgs.put("protection.damage-denied", "आप दावा की गई भूमि में जीवों को नुकसान नहीं पहुंचा सकते!");

        msgs.put("gui.title", "भूमि दावा प्रबंधन");
        msgs.put("gui.create-claim", "नया दावा बनाएं");
        msgs.put("gui.view-claims", "मेरे दावे देखें");
        msgs.put("gui.delete-claim", "दावा हटाएं");
        msgs.put("gui.help", "सहायता");
        msgs.put("gui.language", "भाषा");
        msgs.put("gui.language-selection", "भाषा चयन");
        msgs.put("gui.radius-selection", "त्रिज्या चयन");
        msgs.put("gui.claim-details", "दावा विवरण");
        msgs.put("gui.delete-confirmation", "हटाने की पुष्टि");

        // Trust GUI messages
        msgs.put("gui.trust-management", "ट्रस्ट प्रबंधन");
        // The keys from here on mix "ट्रस्ट" and "विश्वसनीय" for the trust wording. The key names,
        // not the wording, are what tie each entry to its use.
        msgs.put("gui.trust-add-player", "विश्वसनीय खिलाड़ी जोड़ें");
        msgs.put("gui.trust-add-player-desc", "नया विश्वसनीय खिलाड़ी जोड़ने के लिए क्लिक करें");
        msgs.put("gui.trust-add-tip", "खिलाड़ी जोड़ने के लिए /trust <खिलाड़ी> कमांड का उपयोग करें");
        msgs.put("gui.trust-add-instruction", "चैट में विश्वास करने वाले खिलाड़ी का नाम टाइप करें");
        msgs.put("gui.click-to-trust", "इस खिलाड़ी को विश्वास में जोड़ने के लिए क्लिक करें");
        msgs.put("gui.back-to-trust-management", "ट्रस्ट प्रबंधन पर वापस जाएं");
        msgs.put("gui.no-players-available", "कोई खिलाड़ी उपलब्ध नहीं");
        msgs.put("gui.no-players-desc", "सभी ऑनलाइन खिलाड़ी पहले से भरोसेमंद हैं या आप अकेले हैं");
        msgs.put("gui.trust-permissions", "विश्वसनीय अनुमतियां");
        msgs.put("gui.trust-can-build", "ब्लॉक बना और तोड़ सकते हैं");
        msgs.put("gui.trust-can-containers", "कंटेनर तक पहुंच सकते हैं");
        msgs.put("gui.trust-can-interact", "दरवाजे और बटन का उपयोग कर सकते हैं");
        msgs.put("gui.trust-right-click-remove", "ट्रस्ट हटाने के लिए राइट-क्लिक करें");
        msgs.put("gui.trust-help", "ट्रस्ट सिस्टम सहायता");
        msgs.put("gui.trust-help-desc", "ट्रस्ट सिस्टम का उपयोग कैसे करें");
        msgs.put("gui.trust-help-1", "खिलाड़ी जोड़ने के लिए /trust <खिलाड़ी> का उपयोग करें");
        msgs.put("gui.trust-help-2", "हटाने के लिए विश्वसनीय खिलाड़ियों पर राइट-क्लिक करें");
        msgs.put("gui.trust-help-3", "विश्वसनीय खिलाड़ी आपके दावे में सब कुछ कर सकते हैं");
        msgs.put("gui.trusted-count", "विश्वसनीय खिलाड़ी: ");
        msgs.put("gui.back-to-claims", "दावों पर वापस जाएं");
        msgs.put("gui.claim-info", "दावा जानकारी");
        msgs.put("gui.select-radius", "त्रिज्या चुनें");

        msgs.put("gui.help-desc", "सहायता जानकारी दिखाएं");
        msgs.put("gui.current-location", "वर्तमान स्थान की जानकारी");
        msgs.put("gui.current-location-desc", "जांचें कि क्या यह स्थान दावा किया गया है");
        msgs.put("gui.hide-border", "सीमाएं छुपाएं");
        msgs.put("gui.show-border", "सीमाएं दिखाएं");
        msgs.put("gui.hide-border-desc", "भूमि की सीमाएं छुपाने के लिए क्लिक करें");
        msgs.put("gui.show-border-desc", "भूमि की सीमाएं दिखाने के लिए क्लिक करें");
        msgs.put("gui.border-settings", "सीमा सेटिंग्स");
        msgs.put("gui.notifications", "अधिसूचना सेटिंग्स");
        msgs.put("gui.notifications-desc", "अधिसूचना सेटिंग्स कॉन्फ़िगर करें");

        msgs.put("gui.max-radius", "अधिकतम त्रिज्या: ");
        msgs.put("gui.min-radius", "न्यूनतम त्रिज्या: ");
        msgs.put("gui.claims-owned", "स्वामित्व में दावे: ");
        msgs.put("gui.land-claimed", "यहाँ भूमि का दावा किया गया है!");
        msgs.put("gui.no-land-claimed", "यहाँ कोई भूमि का दावा नहीं है");

        msgs.put("gui.back-to-main", "मुख्य मेनू पर वापस");
        msgs.put("gui.small-size", "छोटा आकार");
        msgs.put("gui.medium-size", "मध्यम आकार");
        msgs.put("gui.large-size", "बड़ा आकार");
        msgs.put("gui.radius", "त्रिज्या: ");
        msgs.put("gui.area", "क्षेत्रफल: ");
        // The leading space separates a number placed before this suffix. For example, "क्षेत्रफल:
        // " then 400 then " ब्लॉक" reads as label, space, 400, space, unit.
        msgs.put("gui.blocks", " ब्लॉक");
        msgs.put("gui.click-claim", "इस त्रिज्या के साथ दावा करने के लिए क्लिक करें");
        msgs.put("gui.delete-success", "दावा सफलतापूर्वक हटा दिया गया!");
        msgs.put("gui.delete-failed", "दावा हटाने में विफल!");
        msgs.put("gui.delete-error", "दावा हटाने में त्रुटि!");

        msgs.put("border.shown", "आपके दावे के चारों ओर सीमा दिखाई गई!");
        msgs.put("border.hidden", "दावे की सीमाएं छुपी हुई हैं!");

        // General GUI messages
        msgs.put("gui.view-claims-desc", "अपनी सभी दावा की गई भूमि देखें");
        msgs.put("gui.create-claim-desc", "नई भूमि का दावा करने के लिए क्लिक करें");
        msgs.put("gui.delete-claim-desc", "एक दावा हटाएं");

        // Messages
        msgs.put("gui.land-claim-plugin", "LandClaim Pro v1.0");
        msgs.put("gui.close-menu", "मेनू बंद करने के लिए क्लिक करें");
        msgs.put("gui.borders-active", "सीमाएं वर्तमान में दिखाई जा रही हैं");
        msgs.put("gui.borders-inactive", "सीमाएं वर्तमान में छुपी हुई हैं");
        msgs.put("gui.right-click-settings", "सेटिंग्स के लिए राइट-क्लिक करें");

        msgs.put("gui.enter-messages", "प्रवेश संदेश");
        msgs.put("gui.exit-messages", "निकास संदेश");
        msgs.put("gui.own-land-messages", "अपनी भूमि के संदेश");
        msgs.put("gui.sound-effects", "ध्वनि प्रभाव");
        msgs.put("gui.close", "बंद करें");
        msgs.put("gui.back", "वापस");
        // There is one switch-to key per language listed in commands.language.available. Keep the
        // two sets in step.
        msgs.put("gui.switch-to-english", "अंग्रेजी में स्विच करें");
        msgs.put("gui.switch-to-arabic", "अरबी में स्विच करें");
        msgs.put("gui.switch-to-hindi", "हिंदी में स्विच करें");
        msgs.put("gui.switch-to-turkish", "तुर्की में स्विच करें");
        msgs.put("gui.switch-to-russian", "रूसी में स्विच करें");
        msgs.put("gui.currently-selected", "वर्तमान में चयनित");
        msgs.put("gui.click-to-select", "चयन के लिए क्लिक करें");

        msgs.put("notifications.enter-enabled", "प्रवेश संदेश सक्षम किए गए!");
        msgs.put("notifications.enter-disabled", "प्रवेश संदेश अक्षम किए गए!");
        msgs.put("notifications.exit-enabled", "निकास संदेश सक्षम किए गए!");
        msgs.put("notifications.exit-disabled", "निकास संदेश अक्षम किए गए!");
        msgs.put("notifications.own-enabled", "अपनी भूमि के संदेश सक्षम किए गए!");
        msgs.put("notifications.own-disabled", "अपनी भूमि के संदेश अक्षम किए गए!");
        msgs.put("notifications.sound-enabled", "ध्वनि प्रभाव सक्षम किए गए!");
        msgs.put("notifications.sound-disabled", "ध्वनि प्रभाव अक्षम किए गए!");

        // Header and section titles in this group are the lead-in lines for the help guide keys
        // that follow them.
        msgs.put("help.header", "========== भूमि दावा सहायता गाइड ==========");
        msgs.put("help.basic-commands", "मूल कमांड:");
        msgs.put("help.claim-desc", "निर्दिष्ट त्रिज्या के साथ नई भूमि का दावा करें");
        msgs.put("help.unclaim-desc", "वर्तमान स्थान पर भूमि का दावा रद्द करें");
        msgs.put("help.claiminfo-desc", "वर्तमान स्थान के बारे में जानकारी दिखाएं");
        msgs.put("help.claimlist-desc", "आपकी सभी दावा की गई भूमि की सूची बनाएं");
        msgs.put("help.claimdel-desc", "ID द्वारा एक विशिष्ट दावा हटाएं");
        msgs.put("help.claimgui-desc", "ग्राफिकल इंटरफेस खोलें");
        msgs.put("help.claimhelp-desc", "यह सहायता गाइड दिखाएं");
        msgs.put("help.claimlang-desc", "भाषा बदलें");
        msgs.put("help.trust-desc", "अपने दावे में खिलाड़ी पर भरोसा करें");
        msgs.put("help.untrust-desc", "खिलाड़ी से भरोसा हटाएं");
        msgs.put("help.trustlist-desc", "वर्तमान दावे में भरोसेमंद खिलाड़ियों की सूची देखें");

        msgs.put("help.usage-guide", "उपयोग गाइड:");
        // The step numbers are part of the text itself. Adding or reordering steps means
        // renumbering the strings by hand.
        msgs.put("help.step1", "1. जहाँ आप दावा करना चाहते हैं वहाँ खड़े हों");
        // The example radius 10 here matches the /claim <त्रिज्या> form given at
        // commands.claim.usage.
        msgs.put("help.step2", "2. /claim 10 का उपयोग करें (10 ब्लॉक त्रिज्या)");
        msgs.put("help.step3", "3. या आसान इंटरफेस के लिए /claimgui का उपयोग करें");

        msgs.put("help.important-info", "महत्वपूर्ण जानकारी:");
        msgs.put("help.min-radius", "न्यूनतम त्रिज्या: ");
        msgs.put("help.max-radius", "अधिकतम त्रिज्या: ");
        msgs.put("help.max-claims", "अधिकतम दावे: ");
        msgs.put("help.current-claims", "आपके वर्तमान दावे: ");

        msgs.put("help.protection", "सुरक्षा में शामिल है:");
        // The bullet "•" is part of each protection line's text rather than added around it.
        msgs.put("help.protection-blocks", "• ब्लॉक तोड़ना और रखना");
        msgs.put("help.protection-containers", "• चेस्ट और फर्नेस खोलना");
        msgs.put("help.protection-entities", "• जानवरों और ग्रामीणों को नुकसान पहुंचाना");
        msgs.put("help.protection-explosions", "• विस्फोट क्षति");
        msgs.put("help.protection-interactions", "• दरवाजे और बटन का उपयोग");
    }
}
