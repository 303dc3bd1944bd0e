/*
 * One Sink whose five untyped slots are cast differently depending on the kind set at
 * construction. Kind 0 resolves a string into a holder and returns a Result for it. Kind 1 copies
 * text, layout and selection state, plus values from a node, onto the FieldNode it receives. Any
 * other kind draws a one-line text cursor onto the Drawing it receives. Callers must fill the
 * slots with the types the chosen kind casts to, or a ClassCastException follows.
 */
package unnamed;

import android.graphics.Paint;

public final class MultiStepFunction implements Sink {
    /**
     * The dispatch key for accept. 0 and 1 are handled explicitly, and every other value takes the
     * cursor-drawing path.
     */
    public final int kind;
    public final Object first, second, third, fourth, fifth;

    public MultiStepFunction(Object param1, Object param2, Object param3, Object param4, Object param5, int param6) {
        this.kind = param6;
        this.first = param1;
        this.second = param2;
        this.third = param3;
        this.fourth = param4;
        this.fifth = param5;
    }

    @Override
    public final Object accept(Object target) {
        switch(this.kind) {
            case 0:
                (
                        (Holder)this.first).value =  (
                        (Resolver)this.second).resolve((String)this.third, (
                                (Props)this.fourth), new Callback(0, (
                                (ResultListener)this.fifth)));
                // The resolver's return value is stored in the holder before the Result wrapping
                // that same holder is returned.
                return new Result(0, (Holder)this.first);
            case 1:
                TextState textState = (TextState)this.first;
                NodeRef nodeRef = (NodeRef)this.second;
                LayoutState layoutState = (LayoutState)this.third;
                SelectionState selectionState = (SelectionState)this.fourth;
                Sink onChange = (Sink)this.fifth;
                FieldNode fieldNode = (FieldNode)target;
                // A null node leaves density, layout direction and config null on the field node
                // instead of failing.
                UiNode node = nodeRef.node;
                fieldNode.textState = textState;
                fieldNode.layoutState = layoutState;
                fieldNode.selectionState = selectionState;
                fieldNode.onChange = onChange;
                fieldNode.density = node != null ? node.density : null;
                fieldNode.layoutDirection = node != null ? node.layoutDirection : null;
                fieldNode.config = node != null ? (ConfigValue) LocalReader.read(node, LocalKeys.config) : null;
                return UnitValue.INSTANCE;
            default:
                CursorAnimation cursorAnimation = (CursorAnimation)this.first;
                CursorTracker cursorTracker = (CursorTracker)this.second;
                TextState currentState = (TextState)this.third;
                LayoutHolder layoutHolder = (LayoutHolder)this.fourth;
                CursorBrush brush = (CursorBrush)this.fifth;
                Drawing drawing = (Drawing)target;
                UnitValue unit = UnitValue.INSTANCE;
                // The content is drawn first so the cursor lands on top of it.
                drawing.drawContent();
                Area area = drawing.area;

                float alpha = cursorAnimation.alphaState.getFloatValue();
                // At alpha zero the method returns early, so the cursor tracker is not told about
                // the offset and nothing is drawn.
                if (alpha == 0.0f) {
                    return unit;
                }

                // The selection long packs two ints, and the cursor offset is its high half. For
                // example, 0x0000000500000009 gives offset 5.
                long selection = currentState.selection;
                int emptyRange = TextRanges.empty;
                // 光标位置取选区的高32位
                int offset = (int)(selection >> 32);
                cursorTracker.onCursorMoved(offset);
                LayoutResult layoutResult = layoutHolder.getLayoutResult();
                Bounds line;
                if (layoutResult != null) {
                    line = layoutResult.paragraphs.cursorRect(offset);
                } else {
                    // Without a layout result, the cursor uses a zero-sized rectangle at the
                    // origin.
                    line = new Bounds(0.0f, 0.0f, 0.0f, 0.0f);
                }

                // The stroke width is floored to whole pixels and is never below 1. For example,
                // toPx(2.0f) returning 5.5 gives a width of 5.
                float lineWitdh = drawing.toPx(2.0f);
                float lineRadian = Math.max(1.0f, (float) Math.floor(lineWitdh));

                float halfWidth = lineRadian / 2.0f;
                float ceiled = line.left + halfWidth;
                // Reads the float stored in the high 32 bits of the packed area size and uses it
                // as the right edge.
                float right = Float.intBitsToFloat(
                        (int)(area.getSize() >> 32)
                );

                // These steps clamp x into [halfWidth, right - halfWidth] so the whole stroke
                // stays inside the area. For example, half 2.5, right 100 and left 99 give
                // min(101.5, 97.5) = 97.5, and max(2.5, 97.5) = 97.5.
                float margin = right - halfWidth;
                if (!(ceiled > margin)) {
                    margin = ceiled;
                }

                float y = Math.max(halfWidth, margin);
                // Odd widths are centred on a half pixel and even widths on a whole pixel, so the
                // stroke covers whole pixels. Width 5 with y 97.2 gives 97.5; width 4 with y 10.3
                // gives 10.
                float xOnPath = (int) lineRadian % 2 == 1 ?
                        ((float) Math.floor(y)) + 0.5f :
                        ((float) Math.rint(y));


                // Each point packs the x float bits into the high 32 bits and the y bits into the
                // low 32. The low half is masked so a negative y does not sign-extend into x.
                long start = (((long)Float.floatToRawIntBits(xOnPath)) << 32) | ((long)Float.floatToRawIntBits(line.top) & 0xFFFFFFFFL),
                        end = (((long)Float.floatToRawIntBits(xOnPath)) << 32) | ((long)Float.floatToRawIntBits(line.bottom) & 0xFFFFFFFFL);

                DrawCanvas canvas = area.context.canvas;
                Pen pen = area.strokePaint;
                // The stroke pen is created once and cached on the area. Each property below is
                // set only when it differs, so repeated draws avoid needless paint changes.
                if (pen == null) {
                    Pen newPen = SupportUtils.newPaint();
                    newPen.setStyle(1);
                    area.strokePaint = newPen;
                    pen = newPen;
                }


                Paint paint = pen.paint;

                // The brush is applied first. The checks that follow then force the colour filter,
                // blend mode and stroke settings, whatever the brush left behind.
                brush.applyTo(
                        alpha, area.getSize(), pen);
                if (!(ObjectUtils.equals(pen.colorFilter, null))) {
                    pen.setColorFilter(null);
                }

                if (pen.blendMode != 3) {
                    pen.setBlendMode(3);
                }

                if (paint.getStrokeWidth() != lineRadian) {
                    pen.setStrokeWidth(lineRadian);
                }

                if (paint.getStrokeMiter() != 4.0f) {
                    paint.setStrokeMiter(4.0f);
                }

                if (pen.getStrokeCap() != 0) {
                    pen.setStrokeCap(0);
                }

                if (pen.getStrokeJoin() != 0) {
                    pen.setStrokeJoin(0);
                }

                if (!paint.isFilterBitmap()) {
                    pen.setFilterQuality(1);
                }

                canvas.drawLine(start, end, pen);
                return unit;
        }
    }


}
