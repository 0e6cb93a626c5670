package stubserver;

import stubserver.area.AccidentArea;
import stubserver.area.AccountsArea;
import stubserver.area.AccidentOldArea;
import stubserver.area.AppUpdateArea;
import stubserver.area.BankCardArea;
import stubserver.area.BookingArea;
import stubserver.area.DictionaryArea;
import stubserver.area.HomeArea;
import stubserver.area.NewsArea;
import stubserver.area.StudyArea;
import stubserver.area.RealNameArea;
import stubserver.area.MineArea;
import stubserver.area.MessageArea;
import stubserver.area.ServicesArea;
import stubserver.area.VehiclesArea;
import stubserver.area.MapsArea;
import stubserver.area.ViolationsArea;
import stubserver.area.ReportsArea;

/**
 * The one place where the areas' endpoints are registered.
 */
final class Areas {
    static final Area[] ALL = {
            new DictionaryArea(),
            new HomeArea(),
            new NewsArea(),
            new MineArea(),
            new AccountsArea(),
            new MessageArea(),
            new VehiclesArea(),
            new ServicesArea(),
            new AccidentOldArea(),
            new MapsArea(),
            new ViolationsArea(),
            new BookingArea(),
            new AccidentArea(),
            new StudyArea(),
            new BankCardArea(),
            new AppUpdateArea(),
            new RealNameArea(),
            new ReportsArea(),
    };
}
