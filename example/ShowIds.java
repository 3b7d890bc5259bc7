/*
 * Prints chosen resource ids from the generated R class as eight-digit hex, including the attr id
 * that the SudokuBoardView styleable array holds for each of its colour attributes.
 */
import com.obrivio.sudoku.R;

public class ShowIds {
    public static void main(String[] args) {
        System.out.printf("layout.sudoku_play = 0x%08x%n", R.layout.sudoku_play);
        System.out.printf("string.app_name = 0x%08x%n", R.string.app_name);
        System.out.printf("array.game_levels = 0x%08x%n", R.array.game_levels);

        // colours and indexes are parallel arrays, so entry i of each must name the same
        // attribute; colours only supplies the printed label.
        String[] colours = { "lineColor", "sectorLineColor", "textColor", "textColorReadOnly", "textColorNote",
                "backgroundColor", "backgroundColorSecondary", "backgroundColorReadOnly",
                "backgroundColorTouched", "backgroundColorSelected" };
        int[] indexes = { R.styleable.SudokuBoardView_lineColor, R.styleable.SudokuBoardView_sectorLineColor,
                R.styleable.SudokuBoardView_textColor, R.styleable.SudokuBoardView_textColorReadOnly,
                R.styleable.SudokuBoardView_textColorNote, R.styleable.SudokuBoardView_backgroundColor,
                R.styleable.SudokuBoardView_backgroundColorSecondary,
                R.styleable.SudokuBoardView_backgroundColorReadOnly,
                R.styleable.SudokuBoardView_backgroundColorTouched,
                R.styleable.SudokuBoardView_backgroundColorSelected };
        for (int i = 0; i < colours.length; i++) {
            // The index picks a slot in the styleable int array, so the value printed is the attr
            // id stored there, not the index itself.
            System.out.printf("SudokuBoardView %s = 0x%08x%n", colours[i], R.styleable.SudokuBoardView[indexes[i]]);
        }
    }
}
