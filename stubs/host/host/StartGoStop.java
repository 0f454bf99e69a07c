/*
 * The host stand-in: Robolectric in place of a device. It starts the stand-in servers, starts the
 * game as its users do (the manifest's launcher Activity, GoStop) on a 480x800 screen, answers the
 * first-run screens as a new user (privacy consent, nickname, title, charge agreement, gift and
 * notice popups), writes the main menu to target/gostop-screen.png and prints the phase reached.
 *
 *   mvn -q test -Dtest=StartGoStop -Dsurefire.failIfNoSpecifiedTests=false
 */
package host;

import com.jalvito.choice.gostop.Device;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Device.Screen.class, qualifiers = Device.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartGoStop {
	@Test
	public void start() throws Exception {
		StandInServer server = StandInServer.start();
		try (Device device = new Device()) {
			device.launch();
			try {
				device.toMainMenu();
			} finally {
				File png = device.savePng(new File("target/gostop-screen.png"));
				System.out.println("GoStop reached: " + device.phase() + "; screen: " + png);
			}
		} finally {
			server.stop();
		}
	}
}
