/*
 * Draws a radar chart into a Canvas. It first builds a grid of vertex offsets, one polygon ring
 * per level, and strokes the rings plus the spokes. If points are given, each one is looked up in
 * that grid by level and number, joined to the next in list order to form a closed loop of
 * gradient strokes, then marked with a dot. Every later step reads the same grid list, laid out
 * level by level with the innermost ring first, so the steps slice it by index.
 */
package com.zenlevan.ui.onboarding.scoring.screens.radar_chart.base

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.zenlevan.components.onboarding.OnBoardingTheme
import kotlin.math.PI
import kotlin.math.pow
import kotlin.math.sqrt

/***
 * @param points - список координат всех вершин внутренней фигуры, можно использовать пустой список
 * @param cornersAmount - количество внешних вершин/сторон, число > 2
 * @param levelsAmount - количество делений по уровням
 * @param levelColors - список из цветов, которые используются при отрисовки точек и линий внутренней фигуры
 * @param baseLineColor - цвет для фигур всех уровней и track
 * @param baseLineWidth - размер линии связи, при внутренних вершинах размер линии на 1dp шире
 */
@Composable
fun RadarChart(
    modifier: Modifier = Modifier,
    points: List<RadarPoint> = emptyList(),
    cornersAmount: Int = 6,
    levelsAmount: Int = 5,
    levelColors: List<Color> = emptyList(),
    baseLineColor: Color = OnBoardingTheme.colors.stroke.copy(alpha = 0.7f),
    baseLineWidth: Dp = 3.dp,
) {
    // The draw block rebuilds the grid from the current canvas size each time it runs.
    Canvas(modifier = modifier) {
        val basePointsList = getBasePointsList(
            canvasWidth = size.width,
            canvasHeight = size.height,
            levelsAmount = levelsAmount,
            pointsAmount = cornersAmount
        )

        drawBaseLine(
            baseLineColor = baseLineColor,
            baseLineWidth = baseLineWidth,
            edges = getEdgePaths(basePointsList, levelsAmount, cornersAmount),
            tracks = getTrackPaths(basePointsList, cornersAmount)
        )

        // With no points only the grid is drawn, and levelColors is never read.
        if (points.isNotEmpty()) {
            val graphPoints = getGraphPoints(points, basePointsList)

            drawGraphLines(
                graphLines = getGraphLinesPaths(graphPoints, levelColors),
                baseLineWidth = baseLineWidth,
            )

            // Dots are drawn after the lines so they paint on top.
            drawGraphPoints(
                graphPoints = graphPoints,
                levelColors = levelColors
            )
        }
    }
}

private fun getBasePointsList(
    canvasWidth: Float,
    canvasHeight: Float,
    levelsAmount: Int,
    pointsAmount: Int,
): List<RadarPoint> {
    val commonPointsList = mutableListOf<RadarPoint>()
    // Ring spacing uses the width only: 360 px wide with 5 levels gives 360 / 2 / 6 = 30 px per
    // level, so the outer ring sits at 150 px, one step inside the edge.
    val distanceBetweenLevels = canvasWidth / 2 / (levelsAmount + 1)
    val radianStep = MAX_RADIAN / pointsAmount

    for (level in 0 until levelsAmount) {
        for (angle in 0 until pointsAmount) {
            // Vertices sit at half-step angles, step * (angle + 0.5). With 6 corners the step is
            // π/3 and the first vertex lies at π/6, so no vertex sits on the horizontal axis.
            // Because mapToOffset flips y, angles advance counter-clockwise on screen.
            val offset = PolarPoint(
                radialCoordinate = (radianStep * (angle + 1)) - (radianStep / 2),
                angularCoordinate = distanceBetweenLevels * (level + 1),
            ).mapToOffset(
                canvasWidth = canvasWidth,
                canvasHeight = canvasHeight
            )

            // level and number are 1-based, and getGraphPoints matches on exactly these two
            // values.
            commonPointsList.add(
                RadarPoint(
                    level = level + 1,
                    number = angle + 1,
                    offset = offset
                )
            )
        }
    }

    return commonPointsList
}

private fun getEdgePaths(
    pointsList: List<RadarPoint>,
    levelsAmount: Int,
    pointsAmount: Int,
): List<Path> {
    val paths = mutableListOf<Path>()

    for (i in 0 until levelsAmount) {
        // Ring i + 1 occupies indices i * pointsAmount until (i + 1) * pointsAmount; with 6
        // corners, ring 2 is indices 6 to 11.
        val points = pointsList.subList(i * pointsAmount, (i + 1) * pointsAmount)
        val element = Path().apply {
            moveTo(points.first().x, points.first().y)
            // forEach visits the first point again, which adds a zero-length segment before the
            // explicit return and close.
            points.forEach { lineTo(it.x, it.y) }
            lineTo(points.first().x, points.first().y)
            close()
        }

        paths.add(element)
    }

    return paths
}

private fun getTrackPaths(
    pointsList: List<RadarPoint>,
    pointsAmount: Int,
): List<Path> {
    val paths = mutableListOf<Path>()

    for (i in 0 until pointsAmount) {
        // take gives the level-1 ring, the innermost, and takeLast gives the outermost, so spokes
        // start at the first ring, not at the centre; with one level both are the same ring.
        val outerPoints = pointsList.take(pointsAmount)
        val innerPoints = pointsList.takeLast(pointsAmount)

        outerPoints.zip(innerPoints).forEach { listElement ->
            val element = Path().apply {
                moveTo(listElement.first.x, listElement.first.y)
                lineTo(listElement.second.x, listElement.second.y)
                close()
            }

            paths.add(element)
        }
    }

    return paths
}

private fun DrawScope.drawBaseLine(
    baseLineColor: Color,
    baseLineWidth: Dp,
    edges: List<Path>,
    tracks: List<Path>,
) {
    // Rings are stroked before spokes, both with the same color, width and round caps.
    edges.forEach {
        drawPath(
            path = it,
            color = baseLineColor,
            style = Stroke(
                width = baseLineWidth.toPx(),
                cap = StrokeCap.Round
            )
        )
    }

    tracks.forEach {
        drawPath(
            path = it,
            color = baseLineColor,
            style = Stroke(
                width = baseLineWidth.toPx(),
                cap = StrokeCap.Round
            )
        )
    }
}

private fun getGraphPoints(
    points: List<RadarPoint>,
    commonPointsList: List<RadarPoint>,
): List<RadarPoint> {
    // The output keeps the input order and returns grid entries, so offsets come from the layout.
    // Points whose level or number falls outside the grid are dropped, and duplicates are kept.
    return points.mapNotNull { point ->
        commonPointsList.firstOrNull { it.level == point.level && it.number == point.number }
    }
}

private fun getGraphLinesPaths(
    graphPoints: List<RadarPoint>,
    levelColors: List<Color>,
): List<Pair<Path, Brush>> {
    val graphLinesPaths = mutableListOf<Pair<Path, Brush>>()

    graphPoints.forEachIndexed { index, graphPoint ->
        val nextGraphPoint = if (index != graphPoints.size - 1) {
            graphPoints[index + 1]
        } else {
            graphPoints.first()
        }

        val graphPointLevelIndex = graphPoint.level - 1
        val nextGraphPointLevelIndex = nextGraphPoint.level - 1

        // Gradient stops run from this point's level color to the next point's, through every
        // level in between. Equal levels repeat the color to give two stops. levelColors must hold
        // a color for every level reached.
        val graphLineLevelsColors = if (graphPointLevelIndex == nextGraphPointLevelIndex) {
            listOf(
                levelColors[graphPointLevelIndex],
                levelColors[nextGraphPointLevelIndex]
            )
        } else if (graphPointLevelIndex < nextGraphPointLevelIndex) {
            // Rising, e.g. level 2 to 4: subList(1, 4) gives the colors for levels 2, 3 and 4.
            levelColors.subList(graphPointLevelIndex, nextGraphPoint.level)
        } else {
            // Falling, e.g. level 5 to 3: subList(2, 5) reversed gives levels 5, 4 and 3, so the
            // gradient still starts at this point's color.
            levelColors.subList(nextGraphPointLevelIndex, graphPoint.level).reversed()
        }

        // The gradient is centred on the start point with a radius equal to the segment length, so
        // it reaches its last stop exactly at the next point.
        val radialGradient = Brush.radialGradient(
            colors = graphLineLevelsColors,
            center = graphPoint.offset,
            radius = getDistance(graphPoint.offset, nextGraphPoint.offset)
        )

        val element = Path().apply {
            moveTo(graphPoint.x, graphPoint.y)
            lineTo(nextGraphPoint.x, nextGraphPoint.y)
            close()
        }

        graphLinesPaths.add(element to radialGradient)
    }

    return graphLinesPaths
}

private fun DrawScope.drawGraphPoints(
    graphPoints: List<RadarPoint>,
    levelColors: List<Color>,
) {
    graphPoints.forEach {
        drawCircle(
            color = levelColors[it.level - 1],
            radius = 5.dp.toPx(),
            center = it.offset
        )
    }
}

private fun DrawScope.drawGraphLines(
    graphLines: List<Pair<Path, Brush>>,
    baseLineWidth: Dp,
) {
    graphLines.forEach {
        drawPath(
            path = it.first,
            brush = it.second,
            style = Stroke(
                width = (1.dp + baseLineWidth).toPx(),
                cap = StrokeCap.Round
            )
        )
    }
}

private fun getDistance(
    offset1: Offset,
    offset2: Offset,
): Float = sqrt((offset1.x - offset2.x).pow(2) + (offset1.y - offset2.y).pow(2))

private const val MAX_RADIAN = 2 * PI.toFloat()

@Composable
@Preview(device = "spec:width=360dp,height=760dp")
private fun DefaultPreview() {
    OnBoardingTheme {
        // The six points fill the default six corners once each, at levels within the default
        // five, so the loop visits the corners in order.
        RadarChart(
            modifier = Modifier.fillMaxSize(),
            levelColors = com.zenlevan.ui.onboarding.scoring.screens.result.a.BEHAVE_RADAR_COLORS,
            points = listOf(
                RadarPoint(2, 1),
                RadarPoint(4, 2),
                RadarPoint(5, 3),
                RadarPoint(3, 4),
                RadarPoint(5, 5),
                RadarPoint(3, 6),
            )
        )
    }
}
