/*
 * Tests the constellation-lookup window by starting the JavaFX toolkit once and building a fresh
 * stage with s13a2071.start before each test. All scene access goes through onFx, which runs the
 * work on the FX application thread and waits for it. The last Label is read as the result text
 * and the last ImageView as the result picture.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import javafx.application.Platform;
import javafx.scene.Node;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.ImageView;
import javafx.stage.Stage;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class s13a2071Test {

	private Stage stage;

	@BeforeAll
	static void startFx() {
		// Runs once per class, because starting the toolkit a second time in the same JVM throws
		// IllegalStateException.
		Platform.startup(() -> {});
	}

	@BeforeEach
	void open() throws Exception {
		// Built on the FX thread, and the stage field it sets is what find searches.
		stage = onFx(() -> {
			Stage s = new Stage();
			new s13a2071().start(s);
			return s;
		});
	}

	@Test
	void startShowsTheWindow() throws Exception {
		assertEquals("星座検索", stage.getTitle());
		assertEquals(2, find(TextField.class).size());
		List<String> texts = find(Label.class).stream().map(Label::getText).collect(Collectors.toList());
		assertEquals(List.of("星座を知りたい誕生日を教えてください", "月", "日", ">ここに検索結果が出ます。"), texts);
		Button btn = find(Button.class).get(0);
		assertEquals("判定", btn.getText());
		assertEquals("星.jpg", file((ImageView) btn.getGraphic()));
		assertEquals("hoshi.png", file(result()));
	}

	@Test
	void lookUpShowsTheSign() throws Exception {
		assertEquals("おひつじ座です ohitsuzi.png", judge("3", "21"));
		assertEquals("やぎ座です yagi.png", judge("1", "20"));
	}

	@Test
	void dateThatDoesNotExistShowsWarning() throws Exception {
		assertEquals("存在しません kiken.png", judge("2", "30"));
		assertEquals("存在しません kiken.png", judge("13", "1"));
	}

	@Test
	void signBoundaries() throws Exception {
		assertEquals("おひつじ座です ohitsuzi.png", judge("4", "20"));
		assertEquals("おうし座です oushi.png", judge("4", "21"));
		assertEquals("いて座です ite.png", judge("12", "22"));
		assertEquals("やぎ座です yagi.png", judge("12", "23"));
		assertEquals("やぎ座です yagi.png", judge("12", "31"));
		assertEquals("やぎ座です yagi.png", judge("1", "1"));
		assertEquals("うお座です uo.png", judge("2", "29"));
	}

	@Test
	void emptyFieldIsIgnored() throws Exception {
		judge("5", "1");
		// An empty day field should leave the result from the previous lookup in place.
		assertEquals("おうし座です oushi.png", judge("5", ""));
	}

	private String judge(String month, String day) throws Exception {
		return onFx(() -> {
			List<TextField> tfs = find(TextField.class);
			tfs.get(0).setText(month);
			tfs.get(1).setText(day);
			find(Button.class).get(0).fire();
			List<Label> labels = find(Label.class);
			// Joins the text and the image file name with a space, giving for example the sign
			// text followed by oushi.png.
			return labels.get(labels.size() - 1).getText() + " " + file(result());
		});
	}

	private ImageView result() {
		List<ImageView> views = find(ImageView.class);
		return views.get(views.size() - 1);
	}

	private <T extends Node> List<T> find(Class<T> type) {
		// Also matches subclasses, and the list keeps the order lookupAll yields, which result and
		// judge rely on.
		return stage.getScene().getRoot().lookupAll("*").stream()
				.filter(type::isInstance).map(type::cast).collect(Collectors.toList());
	}

	private static String file(ImageView view) {
		// Decoding lets non-ASCII names compare as plain text; with no slash, lastIndexOf gives -1
		// and the whole URL is kept.
		String url = URLDecoder.decode(view.getImage().getUrl(), StandardCharsets.UTF_8);
		return url.substring(url.lastIndexOf('/') + 1);
	}

	private static <T> T onFx(Callable<T> job) throws Exception {
		FutureTask<T> task = new FutureTask<>(job);
		Platform.runLater(task);
		// Waits at most ten seconds: a failure inside job arrives as ExecutionException, and a
		// hang arrives as TimeoutException.
		return task.get(10, TimeUnit.SECONDS);
	}
}
