/*
 * Builds a single JavaFX window where the user types a birth month and day and presses a button to
 * see the matching star sign as text and a picture. The start method creates the controls and
 * keeps the fields, label, image view and image array as instance state. The inner handler reads
 * that state on each click and rewrites the label and displayed image.
 */
import javafx.application.Application;
import javafx.collections.ObservableList;
import javafx.event.ActionEvent;
import javafx.event.EventHandler;
import javafx.geometry.Insets;
import javafx.scene.Scene;
import javafx.scene.control.Button;
import javafx.scene.control.Label;
import javafx.scene.control.TextField;
import javafx.scene.image.Image;
import javafx.scene.image.ImageView;
import javafx.scene.layout.GridPane;
import javafx.scene.layout.VBox;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

public class s13a2071 extends Application{
	
	/**
	 * Indexes 0 to 11 hold one picture per sign, in the order the handler checks them. Index 12 is
	 * shown for a date that matches no range, and index 13 is the placeholder shown before any
	 * search.
	 */
	private Image[] imgs;
	private ImageView result;
	private TextField[] tfs;
	private Label lb;

	public void start(Stage primaryStage) throws Exception {
		Label[] labels=new Label[4];
		labels[0]=new Label("星座を知りたい誕生日を教えてください");
		labels[1]=new Label("月");
		labels[2]=new Label("日");
		labels[3]=new Label(">ここに検索結果が出ます。");
		labels[0].setTextFill(Color.YELLOW);
		labels[1].setTextFill(Color.YELLOW);
		labels[2].setTextFill(Color.YELLOW);
		labels[3].setTextFill(Color.YELLOW);
		// Keeps the last label so the handler can replace its placeholder text with the result.
		lb=labels[3];
		tfs=new TextField[2];
		for(int i =0;i< tfs.length;i++) tfs[i]=new TextField();
		tfs[0].setPromptText("生まれた月");
		tfs[1].setPromptText("生まれた日");
		Button btn=new Button("判定");
		btn.setPrefSize(200, 75);
		// Image paths with no URL scheme are resolved by JavaFX against the classpath, so these
		// files must sit beside the compiled classes.
		btn.setGraphic(new ImageView("星.jpg"));
		btn.addEventHandler(ActionEvent.ANY, new MyEventHandler());
		imgs=new Image[14];
		imgs[0] =new Image("ohitsuzi.png");
		imgs[1] =new Image("oushi.png");
		imgs[2] =new Image("futago.png");
		imgs[3] =new Image("kani.png");
		imgs[4] =new Image("shishi.png");
		imgs[5] =new Image("otome.png");
		imgs[6] =new Image("tenbin.png");
		imgs[7] =new Image("sasori.png");
		imgs[8] =new Image("ite.png");
		imgs[9] =new Image("yagi.png");
		imgs[10]=new Image("mizugame.png");
		imgs[11]=new Image("uo.png");
		imgs[12]=new Image("kiken.png");
		imgs[13]=new Image("hoshi.png");
		result=new ImageView();
		// The placeholder picture is shown until the first search that reaches a date check.
		result.setImage(imgs[13]);
		GridPane gp=new GridPane();
		// Column 0 holds the text fields and column 1 holds the month and day captions beside
		// them.
		gp.add(labels[1],1,0);
		gp.add(labels[2],1,1);
		gp.add(tfs[0],0,0);
		gp.add(tfs[1],0,1);
		gp.setHgap(10);
		gp.setVgap(10);
		VBox vb=new VBox();
		ObservableList ol=vb.getChildren();
		ol.add(labels[0]);
		ol.add(gp);
		ol.add(btn);
		ol.add(labels[3]);
		ol.add(result);
		vb.setPadding(new Insets(10));
		vb.setSpacing(10);
		// With no pane background, the scene's black fill shows behind the yellow text.
		vb.setBackground(null);
		Scene scene=new Scene(vb);
		scene.setFill(Color.BLACK);
		primaryStage.setScene(scene);
		primaryStage.setTitle("星座検索");
		primaryStage.show();
	}
	
	
	private class MyEventHandler implements EventHandler<ActionEvent>{
		public void handle(ActionEvent e) {
			// If either field is blank, the click does nothing and the previous result stays on
			// screen.
			if(tfs[0].getText().isEmpty() || tfs[1].getText().isEmpty()) return;
			// The input is parsed as a double, so a value like 3.5 fails every whole-number month
			// test and ends in the no-match branch. Text that is not a number makes parseDouble
			// throw before anything is updated.
			double m=Double.parseDouble(tfs[0].getText());
			double d=Double.parseDouble(tfs[1].getText());
			// Each sign spans two months, so it gets two branches: the tail of one month and the
			// head of the next. The ranges never overlap, so the order of the tests does not
			// change the result. For example, m=2 and d=20 reaches the 20 to 29 branch and shows
			// picture 11.
			if(m==3 && 21<=d&&d<=31){
				lb.setText("おひつじ座です");
				result.setImage(imgs[0]);
			}else if(m==4 && 1<=d&&d<=20){
				lb.setText("おひつじ座です");
				result.setImage(imgs[0]);
			}else if(m==4 && 21<=d&&d<=30){
				lb.setText("おうし座です");
				result.setImage(imgs[1]);
			}else if(m==5 && 1<=d&&d<=21){
				lb.setText("おうし座です");
				result.setImage(imgs[1]);
			}else if(m==5 && 22<=d&&d<=31){
				lb.setText("ふたご座です");
				result.setImage(imgs[2]);
			}else if(m==6 && 1<=d&&d<=21){
				lb.setText("ふたご座です");
				result.setImage(imgs[2]);
			}else if(m==6 && 22<=d&&d<=30){
				lb.setText("かに座です");
				result.setImage(imgs[3]);
			}else if(m==7 && 1<=d&&d<=23){
				lb.setText("かに座です");
				result.setImage(imgs[3]);
			}else if(m==7 && 24<=d&&d<=31){
				lb.setText("しし座です");
				result.setImage(imgs[4]);
			}else if(m==8 && 1<=d&&d<=23){
				lb.setText("しし座です");
				result.setImage(imgs[4]);
			}else if(m==8 && 24<=d&&d<=31){
				lb.setText("おとめ座です");
				result.setImage(imgs[5]);
			}else if(m==9 && 1<=d&&d<=23){
				lb.setText("おとめ座です");
				result.setImage(imgs[5]);
			}else if(m==9 && 24<=d&&d<=30){
				lb.setText("てんびん座です");
				result.setImage(imgs[6]);
			}else if(m==10 && 1<=d&&d<=23){
				lb.setText("てんびん座です");
				result.setImage(imgs[6]);
			}else if(m==10 && 24<=d&&d<=31){
				lb.setText("さそり座です");
				result.setImage(imgs[7]);
			}else if(m==11 && 1<=d&&d<=22){
				lb.setText("さそり座です");
				result.setImage(imgs[7]);
			}else if(m==11 && 23<=d&&d<=30){
				lb.setText("いて座です");
				result.setImage(imgs[8]);
			}else if(m==12 && 1<=d&&d<=22){
				lb.setText("いて座です");
				result.setImage(imgs[8]);
			}else if(m==12 && 23<=d&&d<=31){
				// This sign wraps across the year end, from 12/23 through 1/20.
				lb.setText("やぎ座です");
				result.setImage(imgs[9]);

			}else if(m==1 && 1<=d&&d<=20){
				lb.setText("やぎ座です");
				result.setImage(imgs[9]);
			}else if(m==1 && 21<=d&&d<=31){
				lb.setText("みずがめ座です");
				result.setImage(imgs[10]);
			}else if(m==2 && 1<=d&&d<=19){
				lb.setText("みずがめ座です");
				result.setImage(imgs[10]);
			}else if(m==2 && 20<=d&&d<=29){
				lb.setText("うお座です");
				result.setImage(imgs[11]);
			}else if(m==3 && 1<=d&&d<=20){
				lb.setText("うお座です");
				result.setImage(imgs[11]);
			}else{
				lb.setText("存在しません");
				result.setImage(imgs[12]);
			}
		}
	}
	
	
	public static void main(String[] args) {
		// Starts the JavaFX runtime, which creates an instance of this class and calls start on
		// the application thread.
		launch(args);
	}
}
