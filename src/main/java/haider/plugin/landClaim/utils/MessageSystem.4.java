package haider.plugin.landClaim.utils;

import java.util.Map;

public class MessageSystem {
    /**
     * Outer key is a language code such as "tr"; the inner map goes from a dotted message key to
     * its text. The field is final, so the outer map itself is never swapped, only its contents
     * change.
     */
    private final Map<String, Map<String, String>> messages;

    /**
     * Fills the Turkish texts under dotted keys grouped by area: commands, protection, gui,
     * border, notifications and help. Every value is a fixed literal, so calling this again puts
     * the same values and leaves the map as it was.
     */
    private void loadTurkishMessages() {
        // The inner map for "tr" must already be in messages before this runs, because this method
        // only fills it and never creates it. If that entry is missing, tr is null and the first
        // put throws a NullPointerException. If the inner map cannot be modified, the put fails as
        // well.
        Map<String, String> tr = messages.get("tr");
        
        // General Commands
        tr.put("commands.console-only", "Bu komut sadece oyuncular tarafından kullanılabilir!");
        tr.put("commands.claim.usage", "Kullanım: /claim <yarıçap>");
        // Braced tokens such as {id} and {area} are stored in the text as written, and nothing in
        // this method replaces them. They stay untranslated inside the Turkish wording, and the
        // Turkish suffixes are attached outside the braces.
        tr.put("commands.claim.success", "Arazi başarıyla sahiplenildi! ID: {id}, Alan: {area} blok");
        tr.put("commands.claim.failed", "Arazi sahiplenilemedi! Başka bir sahiplenme ile çakışıyor olabilir.");
        
        // Protection System
        tr.put("protection.break-denied", "Bu sahiplenilmiş arazide blok kıramazsınız!");
        tr.put("protection.place-denied", "Bu sahiplenilmiş arazide blok koyamazsınız!");
        tr.put("protection.enter-claim", "{owner}'nin arazisine girdiniz (ID: {id})");
        
        // GUI System
        tr.put("gui.title", "Arazi Sahiplenim Yönetimi");
        tr.put("gui.create-claim", "Yeni Sahiplenim Oluştur");
        tr.put("gui.help", "Yardım");
        tr.put("gui.language", "Dil");
        tr.put("gui.language-selection", "Dil Seçimi");
        tr.put("gui.radius-selection", "Yarıçap Seçimi");
        tr.put("gui.close", "Kapat");
        tr.put("gui.back", "Geri");
        tr.put("gui.switch-to-english", "İngilizce'ye geç");
        tr.put("gui.switch-to-arabic", "Arapça'ya geç");
        tr.put("gui.switch-to-hindi", "Hintçe'ye geç");
        tr.put("gui.switch-to-turkish", "Türkçe'ye geç");
        tr.put("gui.switch-to-russian", "Rusça'ya geç");
        tr.put("gui.currently-selected", "Şu anda seçili");
        tr.put("gui.click-to-select", "Seçmek için tıklayın");
        
        // Trust Management
        tr.put("gui.trust-management", "Güven Yönetimi");
        tr.put("gui.trust-add-player", "Güvenilir Oyuncu Ekle");
        tr.put("gui.trust-add-player-desc", "Yeni güvenilir oyuncu eklemek için tıklayın");
        tr.put("gui.trust-add-tip", "Oyuncu eklemek için /trust <oyuncu> komutunu kullanın");
        tr.put("gui.trust-add-instruction", "Güvenmek istediğiniz oyuncunun adını sohbete yazın");
        tr.put("gui.click-to-trust", "Bu oyuncuyu güven listesine eklemek için tıklayın");
        tr.put("gui.back-to-trust-management", "Güven Yönetimine Geri Dön");
        tr.put("gui.trust-permissions", "Güven İzinleri");
        tr.put("gui.no-players-available", "Uygun oyuncu yok");
        tr.put("gui.no-players-desc", "Tüm çevrimiçi oyuncular zaten güvenilir veya yalnızsın");
        tr.put("gui.trust-can-build", "Blokları inşa edebilir ve kırabilir");
        tr.put("gui.trust-can-containers", "Konteynerlere erişebilir");
        tr.put("gui.trust-can-interact", "Kapıları ve düğmeleri kullanabilir");
        tr.put("gui.trust-right-click-remove", "Güveni kaldırmak için sağ tıklayın");
        tr.put("gui.trust-help", "Güven Sistemi Yardımı");
        tr.put("gui.trust-help-desc", "Güven sistemini nasıl kullanılır");
        tr.put("gui.trust-help-1", "Oyuncu eklemek için /trust <oyuncu> kullanın");
        tr.put("gui.trust-help-2", "Kaldırmak için güvenilir oyunculara sağ tıklayın");
        tr.put("gui.trust-help-3", "Güvenilir oyuncular toprağınızda her şeyi yapabilir");
        // This text has no token and ends with ": ", so a count of 3 placed right after it reads
        // "Güvenilir Oyuncular: 3". commands.trustlist.total takes its count through a {count}
        // token instead.
        tr.put("gui.trusted-count", "Güvenilir Oyuncular: ");
        tr.put("gui.back-to-claims", "Topraklara Geri Dön");
        tr.put("gui.claim-info", "Toprak Bilgileri");
        // {min} and {max} are left as tokens here, and the actual bounds are not defined in this
        // method.
        tr.put("commands.claim.invalid-radius", "Yarıçap {min} ile {max} blok arasında olmalıdır");
        tr.put("commands.claim.invalid-number", "Lütfen yarıçap için geçerli bir sayı girin");
        tr.put("commands.unclaim.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.unclaim.not-owner", "Sahip olmadığınız araziyi sahiplenmekten çıkaramazsınız!");
        tr.put("commands.unclaim.success", "Arazi sahiplenme başarıyla iptal edildi!");
        tr.put("commands.unclaim.failed", "Arazi sahiplenme iptal etme başarısız!");
        
        // Claim Information
        tr.put("commands.claiminfo.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.claiminfo.not-found", "Sahiplenilmiş arazi bulunamadı!");
        tr.put("commands.claiminfo.header", "====== Arazi Sahiplenim Bilgileri ======");
        tr.put("commands.claiminfo.id", "ID: ");
        tr.put("commands.claiminfo.owner", "Sahip: ");
        tr.put("commands.claiminfo.area", "Alan: ");
        tr.put("commands.claiminfo.coordinates", "Koordinatlar: ");
        
        // Claim List
        tr.put("commands.claimlist.no-claims", "Sahiplendiğiniz herhangi bir arazi yok!");
        tr.put("commands.claimlist.header", "====== Sahiplendikleriniz Araziler ======");
        // {x},{z} has a comma and no space between the tokens, so a centre of 100 and -40 reads
        // "100,-40" once both are replaced.
        tr.put("commands.claimlist.item", "ID: {id} | Alan: {area} blok | Dünya: {world} | Merkez: {x},{z}");
        
        // Delete Claim
        tr.put("commands.claimdel.usage", "Kullanım: /claimdel <arazi_ID>");
        tr.put("commands.claimdel.success", "Arazi sahiplenme başarıyla silindi!");
        tr.put("commands.claimdel.failed", "Arazi sahiplenme silme başarısız! Arazinin mevcut olduğundan ve sahip olduğunuzdan emin olun.");
        tr.put("commands.claimdel.invalid-number", "Arazi ID'si geçerli bir sayı olmalıdır!");
        
        // Language Commands
        tr.put("commands.language.current", "Mevcut diliniz: ");
        // The language codes en, ar, hi, tr and ru are written into these texts as plain words.
        // Adding or removing a language means editing this string, the invalid message and the
        // usage message together.
        tr.put("commands.language.available", "Mevcut diller: en (İngilizce), ar (Arapça), hi (Hintçe), tr (Türkçe), ru (Rusça)");
        tr.put("commands.language.invalid", "Geçersiz dil! Mevcut: en, ar, hi, tr, ru");
        tr.put("commands.language.changed", "Dil başarıyla değiştirildi!");
        tr.put("commands.language.usage", "Kullanım: /claimlang <en|ar|hi|tr|ru>");
        
        // Trust System
        tr.put("commands.trust.usage", "Kullanım: /trust <oyuncu_adı>");
        tr.put("commands.trust.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.trust.not-owner", "Sadece kendi arazilerinizdeki oyunculara güvenebilirsiniz!");
        tr.put("commands.trust.player-not-found", "Oyuncu '{player}' bulunamadı veya çevrimiçi değil!");
        tr.put("commands.trust.cannot-trust-self", "Kendinize güvenemezsiniz!");
        tr.put("commands.trust.already-trusted", "Oyuncu '{player}' zaten güvenilir!");
        // {id} follows a literal "#", so claim 7 shows as "#7" with the Turkish suffix attached
        // after the closing brace.
        tr.put("commands.trust.success", "'{player}' başarıyla sahiplenme #{id}'ye güvenilir olarak eklendi!");
        tr.put("commands.trust.notification", "{owner}'nin sahiplenme #{id}'sinde güvenilir oldunuz!");
        
        // Untrust Command
        tr.put("commands.untrust.usage", "Kullanım: /untrust <oyuncu_adı>");
        tr.put("commands.untrust.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.untrust.not-owner", "Sadece kendi arazilerinizden oyuncuların güvenini kaldırabilirsiniz!");
        tr.put("commands.untrust.player-not-found", "Oyuncu '{player}' bulunamadı!");
        tr.put("commands.untrust.not-trusted", "Oyuncu '{player}' bu sahiplenmede güvenilir değil!");
        tr.put("commands.untrust.success", "'{player}'nin güveni başarıyla sahiplenme #{id}'den kaldırıldı!");
        tr.put("commands.untrust.notification", "Güveniniz {owner}'nin sahiplenme #{id}'sinden kaldırıldı!");
        
        // Trust List Command
        tr.put("commands.trustlist.no-claim", "Bu konumda sahiplenilmiş arazi yok!");
        tr.put("commands.trustlist.no-access", "Bu sahiplenmenin güven listesini görme izniniz yok!");
        tr.put("commands.trustlist.empty", "Bu sahiplenmede güvenilir oyuncu yok.");
        tr.put("commands.trustlist.header", "====== Sahiplenme #{id}'deki Güvenilir Oyuncular ======");
        tr.put("commands.trustlist.online", "(Çevrimiçi)");
        tr.put("commands.trustlist.offline", "(Çevrimdışı)");
        tr.put("commands.trustlist.total", "Toplam güvenilir oyuncu: {count}");
        
        // Additional Protection Messages
        tr.put("protection.interact-denied", "Bu sahiplenilmiş arazide bununla etkileşimde bulunamazsınız!");
        tr.put("protection.bucket-denied", "Bu sahiplenilmiş arazide kova kullanamazsınız!");
        tr.put("protection.damage-denied", "Bu sahiplenilmiş arazide varlıklara zarar veremezsiniz!");
        tr.put("protection.exit-claim", "Sahiplenilmiş araziyi terk ettiniz");
        
        // Additional GUI messages
        tr.put("gui.view-claims", "Sahiplenmelarimi Görüntüle");
        tr.put("gui.view-claims-desc", "Tüm sahiplendiğiniz arazileri görün");
        tr.put("gui.create-claim-desc", "Yeni arazi sahiplenmek için tıklayın");
        tr.put("gui.delete-claim", "Sahiplenim Sil");
        tr.put("gui.delete-claim-desc", "Bir sahiplenme silin");
        tr.put("gui.help-desc", "Yardım bilgilerini göster");
        tr.put("gui.current-location", "Mevcut Konum Bilgileri");
        tr.put("gui.current-location-desc", "Bu konumun sahiplenilip sahiplenilmediğini kontrol edin");
        tr.put("gui.hide-border", "Sınırları Gizle");
        tr.put("gui.show-border", "Sınırları Göster");
        tr.put("gui.hide-border-desc", "Arazi sınırlarını gizlemek için tıklayın");
        tr.put("gui.show-border-desc", "Arazi sınırlarını göstermek için tıklayın");
        tr.put("gui.border-settings", "Sınır Ayarları");
        tr.put("gui.notifications", "Bildirim Ayarları");
        tr.put("gui.notifications-desc", "Bildirim ayarlarını yapılandır");
        tr.put("gui.max-radius", "Maksimum Yarıçap: ");
        tr.put("gui.min-radius", "Minimum Yarıçap: ");
        tr.put("gui.claims-owned", "Sahip olunan araziler: ");
        tr.put("gui.land-claimed", "Burada arazi sahiplenilmiş!");
        tr.put("gui.no-land-claimed", "Burada sahiplenilmiş arazi yok");
        tr.put("gui.land-claim-plugin", "LandClaim Pro v1.0");
        tr.put("gui.close-menu", "Menüyü kapatmak için tıklayın");
        tr.put("gui.borders-active", "Sınırlar şu anda gösteriliyor");
        tr.put("gui.borders-inactive", "Sınırlar şu anda gizli");
        tr.put("gui.right-click-settings", "Ayarlar için sağ tıklayın");
        tr.put("gui.back-to-main", "Ana menüye dön");
        tr.put("gui.small-size", "Küçük boyut");
        tr.put("gui.medium-size", "Orta boyut");
        tr.put("gui.large-size", "Büyük boyut");
        tr.put("gui.radius", "Yarıçap: ");
        tr.put("gui.area", "Alan: ");
        // The leading space is part of the stored value, so a number placed directly before it, as
        // in "25" followed by this text, gives "25 blok". Keys ending in ": ", such as gui.radius
        // and gui.area, keep their trailing space for the same reason.
        tr.put("gui.blocks", " blok");
        tr.put("gui.click-claim", "Bu yarıçapla sahiplenmek için tıklayın");
        tr.put("gui.delete-confirmation", "Silme Onayı");
        tr.put("gui.claim-details", "Arazi Detayları");
        tr.put("gui.delete-success", "Arazi başarıyla silindi!");
        tr.put("gui.delete-failed", "Arazi silme başarısız!");
        tr.put("gui.delete-error", "Arazi silme işleminde hata!");
        tr.put("gui.select-radius", "Yarıçap Seç");
        
        // Border System
        tr.put("border.shown", "Sahiplenmenizin etrafında sınır gösterildi!");
        tr.put("border.hidden", "Sahiplenme sınırları gizlendi!");
        
        // Enhanced Notifications
        tr.put("gui.enter-messages", "Giriş Mesajları");
        tr.put("gui.exit-messages", "Çıkış Mesajları");
        tr.put("gui.own-land-messages", "Kendi Arazi Mesajları");
        tr.put("gui.sound-effects", "Ses Efektleri");
        
        tr.put("notifications.enter-enabled", "Giriş mesajları etkinleştirildi!");
        tr.put("notifications.enter-disabled", "Giriş mesajları devre dışı bırakıldı!");
        tr.put("notifications.exit-enabled", "Çıkış mesajları etkinleştirildi!");
        tr.put("notifications.exit-disabled", "Çıkış mesajları devre dışı bırakıldı!");
        tr.put("notifications.own-enabled", "Kendi arazi mesajları etkinleştirildi!");
        tr.put("notifications.own-disabled", "Kendi arazi mesajları devre dışı bırakıldı!");
        tr.put("notifications.sound-enabled", "Ses efektleri etkinleştirildi!");
        tr.put("notifications.sound-disabled", "Ses efektleri devre dışı bırakıldı!");
        
        // Enhanced Help System
        tr.put("help.header", "========== Arazi Sahiplenim Yardım Rehberi ==========");
        tr.put("help.basic-commands", "Temel Komutlar:");
        tr.put("help.claim-desc", "Belirtilen yarıçapla yeni arazi sahiplen");
        tr.put("help.unclaim-desc", "Mevcut konumda arazi sahiplenmeyi iptal et");
        tr.put("help.claiminfo-desc", "Mevcut konum hakkında bilgi göster");
        tr.put("help.claimlist-desc", "Tüm sahiplendiğin arazileri listele");
        tr.put("help.claimdel-desc", "ID'ye göre belirli bir sahiplenmeyi sil");
        tr.put("help.claimgui-desc", "Grafik arayüzünü aç");
        tr.put("help.claimhelp-desc", "Bu yardım rehberini göster");
        tr.put("help.claimlang-desc", "Dil değiştir");
        tr.put("help.trust-desc", "Sahiplenmenizde bir oyuncuya güvenin");
        tr.put("help.untrust-desc", "Oyuncunun güvenini kaldırın");
        tr.put("help.trustlist-desc", "Mevcut sahiplenmede güvenilir oyuncuları listele");
        tr.put("help.usage-guide", "Kullanım Rehberi:");
        tr.put("help.step1", "1. Sahiplenmek istediğin yerde dur");
        // The radius 10 in this text is fixed and does not follow any configured minimum or
        // maximum radius.
        tr.put("help.step2", "2. /claim 10 kullan (10 blok yarıçap)");
        tr.put("help.step3", "3. Veya kolay arayüz için /claimgui kullan");
        tr.put("help.important-info", "Önemli Bilgiler:");
        tr.put("help.min-radius", "Minimum yarıçap: ");
        tr.put("help.max-radius", "Maksimum yarıçap: ");
        tr.put("help.max-claims", "Maksimum sahiplenme: ");
        tr.put("help.current-claims", "Mevcut sahiplenmelerin: ");
        tr.put("help.protection", "Koruma şunları içerir:");
        tr.put("help.protection-blocks", "• Blok kırma ve yerleştirme");
        tr.put("help.protection-containers", "• Sandık ve fırın açma");
        tr.put("help.protection-entities", "• Hayvanları ve köylüleri yaralama");
        tr.put("help.protection-explosions", "• Patlama hasarı");
        tr.put("help.protection-interactions", "• Kapı ve buton kullanma");
        
        // Language Switching
        tr.put("gui.switch-to-english", "İngilizce'ye geç");
        tr.put("gui.switch-to-arabic", "Arapça'ya geç");
        tr.put("gui.switch-to-hindi", "Hintçe'ye geç");
        tr.put("gui.switch-to-turkish", "Türkçe'ye geç");
        tr.put("gui.currently-selected", "Şu anda seçili");
        tr.put("gui.click-to-select", "Seçmek için tıklayın");
    }
}
