package haider.plugin.landClaim.utils;
import java.util.Map;

/**
 * Holds the message texts for each language, keyed by language code and then by message key, plus
 * small helpers that format numbers and coordinates for display.
 */
public class MessageSystem {

    /**
     * The outer key is a language code such as "ru", and the inner map takes a message key to its
     * text for that language.
     */
    private final Map<String, Map<String, String>> messages;

    private void loadRussianMessages() {
        // Fetches the inner table for "ru" and fills it in place, so that table must already exist
        // and accept puts before this runs. If there is no "ru" entry, ru is null and the first
        // put below throws a NullPointerException.
        Map<String, String> ru = messages.get("ru");
        
        // Command messages
        ru.put("commands.console-only", "Эта команда может использоваться только игроками!");
        ru.put("commands.claim.usage", "Использование: /claim <радиус>");
        // Tokens in braces, such as {min} and {max}, are left in Latin letters inside the Russian
        // text. They must keep exactly these names, because the code that fills in the values
        // looks for them by name. A translated token would appear raw in the output.
        ru.put("commands.claim.invalid-radius", "Радиус должен быть между {min} и {max} блоками");
        ru.put("commands.claim.success", "Земля успешно захвачена! ID: {id}, Площадь: {area} блоков");
        ru.put("commands.claim.failed", "Не удалось захватить землю! Она может пересекаться с другим участком или вы достигли максимального лимита.");
        ru.put("commands.claim.invalid-number", "Пожалуйста, введите действительное число для радиуса");
        
        ru.put("commands.unclaim.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.unclaim.not-owner", "Вы не можете освободить землю, которая вам не принадлежит!");
        ru.put("commands.unclaim.success", "Земля успешно освобождена!");
        ru.put("commands.unclaim.failed", "Не удалось освободить землю!");
        
        ru.put("commands.claiminfo.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.claiminfo.not-found", "Участок не найден!");
        ru.put("commands.claiminfo.header", "====== Информация об участке ======");
        // Labels in this group end in ": " because the value is appended straight after the label.
        // Appending 42 to the id label gives "ID: 42", and dropping the trailing space would glue
        // the number to the colon.
        ru.put("commands.claiminfo.id", "ID: ");
        ru.put("commands.claiminfo.owner", "Владелец: ");
        ru.put("commands.claiminfo.area", "Площадь: ");
        ru.put("commands.claiminfo.coordinates", "Координаты: ");
        
        ru.put("commands.claimlist.no-claims", "У вас нет захваченных земель!");
        ru.put("commands.claimlist.header", "====== Ваши захваченные земли ======");
        // The "{x},{z}" here is fixed x-first with no space. It does not follow the ordering that
        // formatCoordinates applies, so this line reads x before z even for right-to-left
        // languages.
        ru.put("commands.claimlist.item", "ID: {id} | Площадь: {area} блоков | Мир: {world} | Центр: {x},{z}");
        
        ru.put("commands.claimdel.usage", "Использование: /claimdel <id_участка>");
        ru.put("commands.claimdel.success", "Участок успешно удален!");
        ru.put("commands.claimdel.failed", "Не удалось удалить участок! Убедитесь, что участок существует и принадлежит вам.");
        ru.put("commands.claimdel.invalid-number", "ID участка должен быть действительным числом!");
        
        ru.put("commands.language.current", "Ваш текущий язык: ");
        // The set of language codes is written out in three separate strings (this one, the
        // invalid message and the usage line). The switch-to entries in the GUI group name the
        // same languages. Adding or removing a language means editing all of them to keep the
        // texts consistent.
        ru.put("commands.language.available", "Доступные языки: en (Английский), ar (Арабский), hi (Хинди), tr (Турецкий), ru (Русский)");
        ru.put("commands.language.invalid", "Неверный язык! Доступные: en, ar, hi, tr, ru");
        ru.put("commands.language.changed", "Язык успешно изменен!");
        ru.put("commands.language.usage", "Использование: /claimlang <en|ar|hi|tr|ru>");
        
        ru.put("commands.trust.usage", "Использование: /trust <игрок>");
        ru.put("commands.trust.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.trust.not-owner", "Вы можете доверять игрокам только на своих участках!");
        ru.put("commands.trust.player-not-found", "Игрок '{player}' не найден или не в сети!");
        ru.put("commands.trust.cannot-trust-self", "Вы не можете доверять самому себе!");
        ru.put("commands.trust.already-trusted", "Игрок '{player}' уже в списке доверенных!");
        ru.put("commands.trust.success", "Игрок '{player}' добавлен в список доверенных для этого участка!");
        
        ru.put("commands.untrust.usage", "Использование: /untrust <игрок>");
        ru.put("commands.untrust.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.untrust.not-owner", "Вы можете убирать доверие игрокам только на своих участках!");
        ru.put("commands.untrust.player-not-found", "Игрок '{player}' не найден!");
        ru.put("commands.untrust.not-trusted", "Игрок '{player}' не находится в списке доверенных!");
        ru.put("commands.untrust.success", "Игрок '{player}' убран из списка доверенных для этого участка!");
        
        ru.put("commands.trustlist.usage", "Использование: /trustlist");
        ru.put("commands.trustlist.no-claim", "В этом месте нет захваченной земли!");
        ru.put("commands.trustlist.not-owner", "Вы можете видеть доверенных игроков только на своих участках!");
        // The {id} in the header is the claim whose trusted players are being listed.
        ru.put("commands.trustlist.header", "====== Доверенные игроки (ID участка: {id}) ======");
        ru.put("commands.trustlist.no-trusted", "В этом участке нет доверенных игроков.");
        // Each trusted player line carries both {name} and {uuid}, so both values must be supplied
        // for a complete line.
        ru.put("commands.trustlist.player", "• {name} (ID: {uuid})");
        
        // Protection messages
        ru.put("protection.break-denied", "Вы не можете разрушать блоки на этой захваченной земле!");
        ru.put("protection.place-denied", "Вы не можете размещать блоки на этой захваченной земле!");
        ru.put("protection.interact-denied", "Вы не можете взаимодействовать с блоками на этой захваченной земле!");
        ru.put("protection.bucket-denied", "Вы не можете использовать ведро на этой захваченной земле!");
        ru.put("protection.damage-denied", "Вы не можете наносить урон на этой захваченной земле!");
        // {owner} and {id} identify the claim being entered. The exit message that follows takes
        // no values.
        ru.put("protection.enter-claim", "Вы вошли на землю игрока {owner} (ID: {id})");
        ru.put("protection.exit-claim", "Вы покинули захваченную землю");
        
        // GUI messages
        ru.put("gui.title", "Управление захваченными землями");
        ru.put("gui.create-claim", "Создать новый участок");
        ru.put("gui.create-claim-desc", "Создать новый участок в вашем местоположении");
        ru.put("gui.view-claims", "Просмотр участков");
        ru.put("gui.view-claims-desc", "Просмотреть все ваши участки");
        ru.put("gui.current-location", "Текущее местоположение");
        ru.put("gui.current-location-desc", "Информация о текущем местоположении");
        ru.put("gui.show-border", "Показать границы");
        ru.put("gui.show-border-desc", "Показать границы участка");
        ru.put("gui.hide-border", "Скрыть границы");
        ru.put("gui.hide-border-desc", "Скрыть границы участка");
        ru.put("gui.help", "Помощь");
        ru.put("gui.help-desc", "Показать информацию справки");
        ru.put("gui.language", "Язык");
        ru.put("gui.language-desc", "Изменить язык интерфейса");
        ru.put("gui.language-selection", "Выбор языка");
        ru.put("gui.radius-selection", "Выбор радиуса");
        ru.put("gui.select-radius", "Выбор радиуса");
        // Like the command labels above, this and the other GUI labels ending in ": " expect a
        // value appended directly. For example, 5 gives "Радиус: 5".
        ru.put("gui.radius", "Радиус: ");
        ru.put("gui.area", "Площадь: ");
        // The leading space is part of the unit text, so the number is joined without its own
        // separator. Appending this to 25 gives "25 блоков".
        ru.put("gui.blocks", " блоков");
        ru.put("gui.click-claim", "Нажмите, чтобы захватить с этим радиусом");
        ru.put("gui.delete-confirmation", "Подтверждение удаления");
        ru.put("gui.claim-details", "Подробности участка");
        ru.put("gui.delete-success", "Участок успешно удален!");
        ru.put("gui.delete-failed", "Не удалось удалить участок!");
        ru.put("gui.delete-error", "Ошибка при удалении участка!");
        ru.put("gui.small-size", "Малый размер");
        ru.put("gui.medium-size", "Средний размер");
        ru.put("gui.large-size", "Большой размер");
        ru.put("gui.back-to-main", "Вернуться в главное меню");
        ru.put("gui.close", "Закрыть");
        ru.put("gui.back", "Назад");
        ru.put("gui.next", "Далее");
        ru.put("gui.previous", "Предыдущая");
        ru.put("gui.max-radius", "Макс. радиус: ");
        ru.put("gui.min-radius", "Мин. радиус: ");
        ru.put("gui.claims-owned", "Участков в собственности: ");
        ru.put("gui.claim-here", "Участок здесь:");
        ru.put("gui.no-claim-here", "Нет участка в этом месте");
        ru.put("gui.owned-by", "Принадлежит: ");
        ru.put("gui.claim-id", "ID участка: ");
        ru.put("gui.claim-area", "Площадь: ");
        // Both spaces are part of this connector, which is placed between two values. Joining 1
        // and 5 through it gives "1 до 5".
        ru.put("gui.from-to", " до ");
        ru.put("gui.switch-to-english", "Переключиться на английский");
        ru.put("gui.switch-to-arabic", "Переключиться на арабский");
        ru.put("gui.switch-to-hindi", "Переключиться на хинди");
        ru.put("gui.switch-to-turkish", "Переключиться на турецкий");
        ru.put("gui.switch-to-russian", "Переключиться на русский");
        ru.put("gui.currently-selected", "Выбрано в данный момент");
        ru.put("gui.click-to-select", "Нажмите для выбора");
        // {radius} in the three size labels is the radius in blocks for that size option. The
        // radius values themselves are not stored in these strings.
        ru.put("gui.radius-small", "Малый ({radius} блоков)");
        ru.put("gui.radius-medium", "Средний ({radius} блоков)");
        ru.put("gui.radius-large", "Большой ({radius} блоков)");
        ru.put("gui.radius-custom", "Пользовательский радиус");
        ru.put("gui.radius-custom-desc", "Введите пользовательский радиус в чат");
        ru.put("gui.create-new-claim", "Создать новый участок");
        ru.put("gui.create-claim-instruction", "Выберите радиус для нового участка");
        ru.put("gui.create-claim-step1", "1. Выберите размер участка");
        ru.put("gui.create-claim-step2", "2. Подтвердите создание участка");
        ru.put("gui.create-claim-step3", "3. Участок будет создан в вашем местоположении");
        ru.put("gui.claim-size-selection", "Выбор размера участка");
        ru.put("gui.claim-will-create", "Участок будет создан с радиусом: {radius} блоков");
        ru.put("gui.claim-total-area", "Общая площадь: {area} блоков");
        ru.put("gui.claim-cost", "Стоимость: Бесплатно");
        ru.put("gui.click-to-create", "Нажмите для создания участка");
        ru.put("gui.create-claim-warning", "Убедитесь, что у вас есть достаточно места!");
        ru.put("gui.create-claim-tip", "Совет: Выберите подходящий размер для ваших нужд");
        ru.put("gui.help-main", "Главная помощь");
        ru.put("gui.help-commands", "Команды");
        ru.put("gui.help-commands-desc", "Список всех доступных команд");
        ru.put("gui.help-getting-started", "Начало работы");
        ru.put("gui.help-getting-started-desc", "Как начать использовать плагин");
        ru.put("gui.help-trust-system", "Система доверия");
        ru.put("gui.help-trust-system-desc", "Как управлять доверенными игроками");
        ru.put("gui.help-borders", "Границы участков");
        ru.put("gui.help-borders-desc", "Настройка отображения границ");
        ru.put("gui.help-faq", "Часто задаваемые вопросы");
        ru.put("gui.help-faq-desc", "Ответы на популярные вопросы");
        
        // These help.* keys sit among the gui.* entries, but placement in this method has no
        // effect on lookup. Only the key names matter, and they must not collide with the keys in
        // the later help group.
        ru.put("help.getting-started-title", "=== Начало работы ===");
        ru.put("help.getting-started-1", "Добро пожаловать в систему захвата земли!");
        ru.put("help.getting-started-2", "Эта система позволяет защитить вашу территорию от других игроков.");
        ru.put("help.getting-started-3", "Используйте /claim <радиус> для создания защищенной зоны.");
        ru.put("help.commands-title", "=== Основные команды ===");
        ru.put("help.commands-claim", "/claim <радиус> - Создать участок");
        ru.put("help.commands-unclaim", "/unclaim - Удалить участок здесь");
        ru.put("help.commands-claimlist", "/claimlist - Посмотреть ваши участки");
        ru.put("help.commands-claimgui", "/claimgui - Открыть интерфейс");
        ru.put("help.borders-title", "=== Границы участков ===");
        ru.put("help.borders-1", "Границы помогают увидеть пределы вашего участка");
        ru.put("help.borders-2", "Используйте GUI для настройки цвета и стиля границ");
        ru.put("help.borders-3", "Границы видны только вам");
        ru.put("gui.no-claims", "У вас нет участков");
        ru.put("gui.no-claims-desc", "Создайте свой первый участок!");
        ru.put("gui.teleport-to-claim", "Телепортироваться к участку");
        ru.put("gui.delete-claim", "Удалить участок");
        ru.put("gui.claim-actions", "Действия с участком");
        ru.put("gui.left-click-teleport", "ЛКМ: Телепортироваться");
        ru.put("gui.right-click-delete", "ПКМ: Удалить");
        ru.put("gui.shift-click-manage", "Shift+ЛКМ: Управление");
        ru.put("gui.trust-management", "Управление доверием");
        ru.put("gui.trust-add-player", "Добавить доверенного игрока");
        ru.put("gui.trust-add-player-desc", "Нажмите, чтобы добавить нового доверенного игрока");
        ru.put("gui.trust-add-tip", "Используйте команду /trust <игрок> для добавления игрока");
        ru.put("gui.trust-add-instruction", "Введите имя игрока, которому хотите доверять, в чат");
        ru.put("gui.click-to-trust", "Нажмите, чтобы добавить этого игрока в список доверенных");
        ru.put("gui.back-to-trust-management", "Вернуться к управлению доверием");
        ru.put("gui.trust-permissions", "Разрешения доверия");
        ru.put("gui.no-players-available", "Нет доступных игроков");
        ru.put("gui.no-players-desc", "Все онлайн-игроки уже доверенные или вы одни");
        ru.put("gui.trust-can-build", "Может строить и разрушать блоки");
        ru.put("gui.trust-can-containers", "Может получить доступ к контейнерам");
        ru.put("gui.trust-can-interact", "Может использовать двери и кнопки");
        ru.put("gui.trust-right-click-remove", "ПКМ для удаления доверия");
        ru.put("gui.trust-help", "Помощь по системе доверия");
        ru.put("gui.trust-help-desc", "Как использовать систему доверия");
        ru.put("gui.trust-help-1", "Используйте /trust <игрок> для добавления игроков");
        ru.put("gui.trust-help-2", "ПКМ по доверенным игрокам для удаления");
        ru.put("gui.trust-help-3", "Доверенные игроки могут делать все на вашей земле");
        ru.put("gui.trusted-count", "Доверенные игроки: ");
        ru.put("gui.back-to-claims", "Вернуться к участкам");
        ru.put("gui.claim-info", "Информация об участке");
        ru.put("gui.border-settings", "Настройки границ");
        ru.put("gui.border-style", "Стиль границ");
        ru.put("gui.border-color", "Цвет границ");
        ru.put("gui.border-type", "Тип границ");
        ru.put("gui.border-density", "Плотность границ");
        ru.put("gui.style-particles", "Частицы");
        ru.put("gui.style-blocks", "Блоки");
        ru.put("gui.style-mixed", "Смешанный");
        ru.put("gui.type-corners", "Углы");
        ru.put("gui.type-outline", "Контур");
        ru.put("gui.type-full", "Полный");
        ru.put("gui.color-red", "Красный");
        ru.put("gui.color-green", "Зеленый");
        ru.put("gui.color-blue", "Синий");
        ru.put("gui.color-yellow", "Желтый");
        ru.put("gui.color-purple", "Фиолетовый");
        ru.put("gui.color-white", "Белый");
        ru.put("gui.density-low", "Низкая");
        ru.put("gui.density-medium", "Средняя");
        ru.put("gui.density-high", "Высокая");
        ru.put("gui.notification-settings", "Настройки уведомлений");
        ru.put("gui.notifications", "Уведомления");
        ru.put("gui.notifications-desc", "Настроить уведомления о входе/выходе");
        ru.put("gui.enter-messages", "Сообщения о входе");
        ru.put("gui.exit-messages", "Сообщения о выходе");
        ru.put("gui.own-land-messages", "Сообщения о своей земле");
        ru.put("gui.sound-effects", "Звуковые эффекты");
        ru.put("gui.enabled", "Включено");
        ru.put("gui.disabled", "Отключено");
        ru.put("gui.settings", "Настройки");
        ru.put("gui.settings-desc", "Настроить параметры плагина");
        ru.put("gui.trusted", "Доверенные");
        ru.put("gui.trusted-desc", "Управление доверенными игроками");
        ru.put("gui.manage-trust", "Управление доверием");
        ru.put("gui.manage-trust-desc", "Добавить или удалить доверенных игроков");
        ru.put("gui.claim-settings", "Настройки участка");
        ru.put("gui.claim-settings-desc", "Настроить параметры участка");
        ru.put("gui.claim-management", "Управление участком");
        ru.put("gui.claim-management-desc", "Настроить и управлять этим участком");
        
        // Help messages
        ru.put("help.header", "====== Помощь по захвату земли ======");
        ru.put("help.basic-commands", "Основные команды:");
        ru.put("help.claim-desc", "Захватить землю с указанным радиусом");
        ru.put("help.unclaim-desc", "Освободить землю в текущем местоположении");
        ru.put("help.claiminfo-desc", "Показать информацию об участке");
        ru.put("help.claimlist-desc", "Показать все ваши участки");
        ru.put("help.claimdel-desc", "Удалить определенный участок");
        ru.put("help.claimgui-desc", "Открыть графический интерфейс");
        ru.put("help.claimhelp-desc", "Показать эту помощь");
        ru.put("help.claimlang-desc", "Изменить язык");
        ru.put("help.trust-desc", "Доверять игроку в вашем участке");
        ru.put("help.untrust-desc", "Убрать доверие игрока из вашего участка");
        ru.put("help.trustlist-desc", "Показать доверенных игроков в участке");
        ru.put("help.usage-guide", "Руководство по использованию:");
        ru.put("help.step1", "1. Встаньте в место, где хотите создать участок");
        ru.put("help.step2", "2. Используйте /claim <радиус> для создания участка");
        ru.put("help.step3", "3. Используйте /trust <игрок> для добавления доверенных игроков");
        ru.put("help.important-info", "Важная информация:");
        ru.put("help.min-radius", "Минимальный радиус: ");
        ru.put("help.max-radius", "Максимальный радиус: ");
        ru.put("help.max-claims", "Максимальное количество участков: ");
        ru.put("help.current-claims", "Ваши текущие участки: ");
        ru.put("help.protection", "Защита включает:");
        ru.put("help.protection-blocks", "• Разрушение и размещение блоков");
        ru.put("help.protection-containers", "• Открытие сундуков и печей");
        ru.put("help.protection-entities", "• Нанесение вреда животным и жителям");
        ru.put("help.protection-explosions", "• Урон от взрывов");
        ru.put("help.protection-interactions", "• Использование дверей и кнопок");
        
        // General GUI messages
        ru.put("gui.page-info", "Страница {current} из {total}");
        ru.put("gui.no-data", "Нет данных для отображения");
        ru.put("gui.confirm", "Подтвердить");
        ru.put("gui.cancel", "Отмена");
        ru.put("gui.confirm-delete", "Подтвердить удаление");
        ru.put("gui.delete-warning", "Это действие нельзя отменить!");
        ru.put("gui.click-to-confirm", "Нажмите для подтверждения");
        ru.put("gui.click-to-cancel", "Нажмите для отмены");
        ru.put("gui.loading", "Загрузка...");
        ru.put("gui.refresh", "Обновить");
        ru.put("gui.save", "Сохранить");
        ru.put("gui.reset", "Сбросить");
        
        // Border messages
        ru.put("border.shown", "Границы участка показаны!");
        ru.put("border.hidden", "Границы участка скрыты!");
        ru.put("border.no-claim", "В этом месте нет участка для показа границ!");
        
        // Error messages
        ru.put("error.general", "Произошла ошибка. Попробуйте еще раз.");
        ru.put("error.no-permission", "У вас нет разрешения на выполнение этого действия!");
        ru.put("error.world-not-allowed", "Захват земли не разрешен в этом мире!");
        
        // Success messages
        ru.put("success.teleported", "Телепортация к участку выполнена!");
        ru.put("success.claim-created", "Участок успешно создан!");
    }

    /**
     * Builds a coordinate pair with a comma and space between the numbers. The order depends on
     * the language: x=10, z=-5 gives "10, -5", but "-5, 10" when isRightToLeft(language) is true.
     * The result does not record which order was used, so anything that reads it back needs the
     * same language.
     */
    public String formatCoordinates(int x, int z, String language) {
        if (isRightToLeft(language)) {
            return z + ", " + x; // Swap order for RTL languages
        }
        return x + ", " + z;
    }

    /**
     * Ignores the language argument and always returns the plain decimal form from String.valueOf.
     * For example, 1500 gives "1500" and -3 gives "-3", with no grouping separators and the same
     * digits for every language.
     */
    public String formatNumber(int number, String language) {
        return String.valueOf(number);
    }
}
