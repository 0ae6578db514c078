package haider.plugin.landClaim.utils;
import java.util.Map;

/**
 * Holds message text per language, looked up first by a language code such as "ar" and then by a
 * dotted key whose first part groups it as commands, protection, gui, border, notifications or
 * help.
 */
public class MessageSystem {
    /**
     * The outer key is the language code and the inner map goes from message key to text. This
     * method writes into the inner map in place rather than building a new one.
     */
    private final Map<String, Map<String, String>> messages;

    // Fills the Arabic message table with the command, protection, GUI and help texts.
    private void loadArabicMessages() {
        // The "ar" entry must already exist in messages. If it is missing, get returns null and
        // the first put throws a NullPointerException before any text is stored.
        Map<String, String> ar = messages.get("ar");

        // Each put replaces any earlier value for the same key, so a key repeated further down
        // silently wins over this one. Keep every key unique within this table.
        ar.put("commands.console-only", "هذا الأمر يمكن استخدامه من قبل اللاعبين فقط!");
        ar.put("commands.claim.usage", "الاستخدام: /claim <نصف_القطر>");
        // The brace tokens {min} and {max} stay in Latin inside the Arabic text. Keep their
        // spelling exactly as is when rewording, because they are the only part that is not plain
        // display text.
        ar.put("commands.claim.invalid-radius", "يجب أن يكون نصف القطر بين {min} و {max} بلوك");
        // This line carries two tokens, {id} and {area}. Either may be moved within the sentence,
        // but neither may be dropped or renamed.
        ar.put("commands.claim.success", "تم حجز الأرض بنجاح! المعرف: {id}، المساحة: {area} بلوك");
        ar.put("commands.claim.failed", "فشل في حجز الأرض! قد تتداخل مع أرض أخرى أو وصلت للحد الأقصى.");
        ar.put("commands.claim.invalid-number", "يرجى إدخال رقم صحيح لنصف القطر");
        ar.put("commands.unclaim.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.unclaim.not-owner", "لا يمكنك إلغاء حجز أرض لا تملكها!");
        ar.put("commands.unclaim.success", "تم إلغاء حجز الأرض بنجاح!");
        ar.put("commands.unclaim.failed", "فشل في إلغاء حجز الأرض!");
        // The text ends with a colon and a space, so whatever is joined after it is spaced off
        // from the label. The claiminfo and gui labels that end in ": " follow the same rule.
        ar.put("commands.language.current", "لغتك الحالية: ");
        // The codes named here (en, ar, hi, tr, ru) should match the list in
        // commands.language.invalid on the next line, since both tell the player the same set of
        // choices.
        ar.put("commands.language.available", "اللغات المتاحة: en (الإنجليزية), ar (العربية), hi (الهندية), tr (التركية), ru (الروسية)");
        ar.put("commands.language.invalid", "لغة غير صحيحة! المتاح: en, ar, hi, tr, ru");
        ar.put("commands.language.changed", "تم تغيير اللغة بنجاح!");
        ar.put("protection.break-denied", "لا يمكنك كسر البلوكات في هذه الأرض المحجوزة!");
        ar.put("protection.place-denied", "لا يمكنك وضع البلوكات في هذه الأرض المحجوزة!");
        ar.put("protection.interact-denied", "لا يمكنك التفاعل مع هذا في الأرض المحجوزة!");
        // This text uses {owner} and {id}, the same pair used by the trust notification lines.
        ar.put("protection.enter-claim", "دخلت أرض {owner} (المعرف: {id})");
        ar.put("protection.exit-claim", "خرجت من الأرض المحجوزة");
        ar.put("gui.title", "إدارة الأراضي المحجوزة");
        ar.put("gui.create-claim", "إنشاء حجز جديد");
        ar.put("gui.view-claims", "عرض أراضيي");
        ar.put("gui.delete-claim", "حذف الحجز");
        ar.put("gui.help", "مساعدة");
        ar.put("gui.language", "اللغة");
        ar.put("gui.close", "إغلاق");
        ar.put("gui.back", "رجوع");
        ar.put("gui.hide-border", "إخفاء الحدود");
        ar.put("gui.show-border", "إظهار الحدود");
        ar.put("gui.border-settings", "إعدادات الحدود");
        ar.put("border.shown", "تم إظهار حدود أرضك!");
        ar.put("border.hidden", "تم إخفاء حدود الأراضي!");
        ar.put("gui.notifications", "إعدادات الإشعارات");
        ar.put("gui.enter-messages", "رسائل الدخول");
        ar.put("gui.exit-messages", "رسائل الخروج");
        ar.put("gui.own-land-messages", "رسائل أراضيك");
        ar.put("gui.sound-effects", "التأثيرات الصوتية");
        ar.put("notifications.enter-enabled", "تم تفعيل رسائل الدخول!");
        ar.put("notifications.enter-disabled", "تم إلغاء تفعيل رسائل الدخول!");
        ar.put("gui.language-selection", "اختيار اللغة");
        ar.put("gui.radius-selection", "اختيار نصف القطر");
        ar.put("commands.claiminfo.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.claiminfo.not-found", "الأرض المحجوزة غير موجودة!");
        ar.put("commands.claiminfo.header", "====== معلومات الأرض المحجوزة ======");
        ar.put("commands.claiminfo.id", "المعرف: ");
        ar.put("commands.claiminfo.owner", "المالك: ");
        ar.put("commands.claiminfo.area", "المساحة: ");
        ar.put("commands.claiminfo.coordinates", "الإحداثيات: ");
        ar.put("commands.claimlist.no-claims", "لا تملك أي أراضي محجوزة!");
        ar.put("commands.claimlist.header", "====== أراضيك المحجوزة ======");
        // This one line carries five tokens: {id}, {area}, {world}, {x} and {z}. The center is
        // written as {x},{z} with no space after the comma.
        ar.put("commands.claimlist.item", "المعرف: {id} | المساحة: {area} بلوك | العالم: {world} | المركز: {x},{z}");
        ar.put("commands.claimdel.usage", "الاستخدام: /claimdel <معرف_الأرض>");
        ar.put("commands.claimdel.success", "تم حذف الأرض بنجاح!");
        ar.put("commands.claimdel.failed", "فشل في حذف الأرض! تأكد من أن الأرض موجودة وأنك تملكها.");
        ar.put("commands.claimdel.invalid-number", "معرف الأرض يجب أن يكون رقماً صحيحاً!");
        ar.put("commands.language.usage", "الاستخدام: /claimlang <en|ar|hi|tr>");

        // Trust system messages
        ar.put("commands.trust.usage", "الاستخدام: /trust <اسم_اللاعب>");
        // This has the same wording as unclaim.no-claim, claiminfo.no-claim, untrust.no-claim and
        // trustlist.no-claim. Each is its own key, so changing the wording means editing every one
        // of them.
        ar.put("commands.trust.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.trust.not-owner", "يمكنك إضافة الثقة فقط في أراضيك الخاصة!");
        // {player} appears in the player-not-found, already-trusted, not-trusted and success texts
        // of both trust and untrust. The wording differs between them, but the token name is
        // shared.
        ar.put("commands.trust.player-not-found", "اللاعب '{player}' غير موجود أو غير متصل!");
        ar.put("commands.trust.cannot-trust-self", "لا يمكنك إضافة نفسك للثقة!");
        ar.put("commands.trust.already-trusted", "اللاعب '{player}' موثوق بالفعل!");
        ar.put("commands.trust.success", "تمت إضافة '{player}' للثقة في الأرض رقم {id} بنجاح!");
        ar.put("commands.trust.notification", "تمت إضافتك للثقة في أرض {owner} رقم {id}!");

        ar.put("commands.untrust.usage", "الاستخدام: /untrust <اسم_اللاعب>");
        ar.put("commands.untrust.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.untrust.not-owner", "يمكنك إزالة الثقة فقط من أراضيك الخاصة!");
        ar.put("commands.untrust.player-not-found", "اللاعب '{player}' غير موجود!");
        ar.put("commands.untrust.not-trusted", "اللاعب '{player}' ليس موثوقاً في هذه الأرض!");
        ar.put("commands.untrust.success", "تمت إزالة '{player}' من الثقة في الأرض رقم {id} بنجاح!");
        ar.put("commands.untrust.notification", "تمت إزالتك من الثقة في أرض {owner} رقم {id}!");

        ar.put("commands.trustlist.no-claim", "لا توجد أرض محجوزة في هذا الموقع!");
        ar.put("commands.trustlist.no-access", "ليس لديك صلاحية لعرض قائمة الثقة لهذه الأرض!");
        ar.put("commands.trustlist.empty", "لا يوجد لاعبون موثوقون في هذه الأرض.");
        ar.put("commands.trustlist.header", "====== اللاعبون الموثوقون في الأرض رقم {id} ======");
        ar.put("commands.trustlist.online", "(متصل)");
        ar.put("commands.trustlist.offline", "(غير متصل)");
        // {count} is used only in this line of the table.
        ar.put("commands.trustlist.total", "إجمالي اللاعبين الموثوقين: {count}");

        // Trust GUI messages
        ar.put("gui.trust-management", "إدارة الثقة");
        ar.put("gui.claim-info", "معلومات الأرض");
        ar.put("gui.trusted-count", "اللاعبين الموثوقين: ");
        ar.put("gui.trust-add-player", "إضافة لاعب موثوق");
        ar.put("gui.trust-add-player-desc", "انقر لإضافة لاعب موثوق جديد");
        ar.put("gui.trust-add-tip", "استخدم الأمر /trust <اسم_اللاعب> لإضافة لاعبين");
        ar.put("gui.trust-add-instruction", "اكتب اسم اللاعب الذي تريد إضافته للثقة في الشات");
        ar.put("gui.click-to-trust", "انقر لإضافة هذا اللاعب للثقة");
        ar.put("gui.back-to-trust-management", "العودة لإدارة الثقة");
        ar.put("gui.no-players-available", "لا يوجد لاعبين متاحين");
        ar.put("gui.no-players-desc", "جميع اللاعبين المتصلين موثوقين بالفعل أو أنت وحيد");
        ar.put("gui.status", "الحالة: ");
        ar.put("gui.trust-permissions", "صلاحيات الثقة");
        ar.put("gui.trust-can-build", "يمكن البناء وكسر البلوكات");
        ar.put("gui.trust-can-containers", "يمكن فتح الصناديق");
        ar.put("gui.trust-can-interact", "يمكن استخدام الأبواب والأزرار");
        ar.put("gui.trust-right-click-remove", "انقر بالزر الأيمن لإزالة الثقة");
        ar.put("gui.back-to-claims", "العودة إلى أراضيي");
        ar.put("gui.trust-help", "مساعدة نظام الثقة");
        ar.put("gui.trust-help-desc", "كيفية استخدام نظام الثقة");
        ar.put("gui.trust-help-1", "استخدم /trust <لاعب> لإضافة لاعبين");
        ar.put("gui.trust-help-2", "انقر بالزر الأيمن على الموثوقين للإزالة");
        ar.put("gui.trust-help-3", "الموثوقون يستطيعون فعل كل شيء في أرضك");

        ar.put("gui.create-claim-desc", "انقر لحجز أرض جديدة");
        ar.put("gui.view-claims-desc", "شاهد جميع أراضيك المحجوزة");
        ar.put("gui.delete-claim-desc", "احذف حجز أرض");
        ar.put("gui.help-desc", "اعرض معلومات المساعدة");
        ar.put("gui.current-location", "معلومات الموقع الحالي");
        ar.put("gui.current-location-desc", "تحقق مما إذا كان هذا الموقع محجوزاً");
        ar.put("gui.hide-border-desc", "انقر لإخفاء حدود الأراضي");
        ar.put("gui.show-border-desc", "انقر لإظهار حدود الأراضي");
        ar.put("gui.notifications-desc", "تكوين إعدادات الإشعارات");
        ar.put("gui.right-click-settings", "انقر بالزر الأيمن للإعدادات");
        ar.put("gui.switch-to-english", "التبديل إلى الإنجليزية");
        ar.put("gui.switch-to-arabic", "التبديل إلى العربية");
        ar.put("gui.switch-to-hindi", "التبديل إلى الهندية");
        ar.put("gui.switch-to-turkish", "التبديل إلى التركية");
        ar.put("gui.switch-to-russian", "التبديل إلى الروسية");
        ar.put("gui.currently-selected", "محدد حالياً");
        ar.put("gui.click-to-select", "انقر للاختيار");
        ar.put("gui.back-to-main", "العودة إلى القائمة الرئيسية");
        ar.put("gui.close-menu", "انقر لإغلاق القائمة");
        ar.put("gui.small-size", "حجم صغير");
        ar.put("gui.medium-size", "حجم متوسط");
        ar.put("gui.large-size", "حجم كبير");
        ar.put("gui.select-radius", "اختيار نصف القطر");
        ar.put("gui.radius", "نصف القطر: ");
        ar.put("gui.area", "المساحة: ");
        // The text starts with a space so it can follow a number directly. For example, a 10
        // followed by this text reads as "10 بلوك".
        ar.put("gui.blocks", " بلوك");
        ar.put("gui.max-radius", "أقصى نصف قطر: ");
        ar.put("gui.min-radius", "أدنى نصف قطر: ");
        ar.put("gui.claims-owned", "الأراضي المملوكة: ");
        ar.put("gui.land-claimed", "الأرض محجوزة هنا!");
        ar.put("gui.no-land-claimed", "لا توجد أرض محجوزة هنا");
        ar.put("gui.land-claim-plugin", "LandClaim Pro نسخة 1.0");
        ar.put("gui.click-claim", "انقر للحجز بهذا نصف القطر");
        ar.put("gui.delete-confirmation", "تأكيد الحذف");
        ar.put("gui.claim-details", "تفاصيل الأرض");
        ar.put("gui.delete-success", "تم حذف الأرض بنجاح!");
        ar.put("gui.delete-failed", "فشل في حذف الأرض!");
        ar.put("gui.delete-error", "خطأ في معالجة حذف الأرض!");

        ar.put("help.header", "========== دليل مساعدة LandClaim Pro ==========");
        ar.put("help.basic-commands", "الأوامر الأساسية:");
        ar.put("help.claim-desc", "حجز أرض جديدة بنصف قطر محدد");
        ar.put("help.unclaim-desc", "إلغاء حجز أرض في الموقع الحالي");
        ar.put("help.claiminfo-desc", "عرض معلومات الموقع الحالي");
        ar.put("help.claimlist-desc", "عرض قائمة أراضيك المحجوزة");
        ar.put("help.claimdel-desc", "حذف أرض محددة بالمعرف");
        ar.put("help.claimgui-desc", "فتح الواجهة الرسومية");
        ar.put("help.claimhelp-desc", "عرض دليل المساعدة");
        ar.put("help.claimlang-desc", "تغيير اللغة");
        ar.put("help.trust-desc", "إضافة لاعب للثقة في أرضك");
        ar.put("help.untrust-desc", "إزالة الثقة من لاعب");
        ar.put("help.trustlist-desc", "عرض قائمة الموثوقين في الأرض الحالية");
        ar.put("help.usage-guide", "دليل الاستخدام:");
        ar.put("help.step1", "1. قف في المكان الذي تريد حجزه");
        ar.put("help.step2", "2. استخدم /claim 10 (نصف قطر 10 بلوك)");
        ar.put("help.step3", "3. أو استخدم /claimgui للواجهة السهلة");
        ar.put("help.important-info", "معلومات مهمة:");
        ar.put("help.min-radius", "أدنى نصف قطر: ");
        ar.put("help.max-radius", "أقصى نصف قطر: ");
        ar.put("help.max-claims", "أقصى عدد أراضي: ");
        ar.put("help.current-claims", "أراضيك الحالية: ");
        ar.put("help.protection", "الحماية تشمل:");
        ar.put("help.protection-blocks", "• كسر ووضع البلوكات");
        ar.put("help.protection-containers", "• فتح الصناديق والأفران");
        ar.put("help.protection-entities", "• إيذاء الحيوانات والقرويين");
        ar.put("help.protection-explosions", "• أضرار الانفجارات");
        ar.put("help.protection-interactions", "• استخدام الأبواب والأزرار");
    }
}
