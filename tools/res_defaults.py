#!/usr/bin/env python3
"""Gives a plain value to every resource that an R class (src/main/java/**/R.java) names and that neither src/main/res
nor the AAR resources define: strings from their names (with the format placeholders their callers pass), colours,
dimens, vector shapes, anims, layouts with the views their ViewBinding classes bind, and so on. The committed
src/main/res was written by this script first and then mended by hand; the build runs it again so that names added
to an R class later still get a value (written to a separate res folder under target/).
Usage: res_defaults.py PROJECT_ROOT OUT_RES_DIR [AAR_RES_DIR ...]"""
import colorsys, glob, hashlib, json, os, re, shutil, subprocess, sys
from xml.sax.saxutils import escape
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import rclasses, resnames

ANDROID = 'xmlns:android="http://schemas.android.com/apk/res/android"'
APP = 'xmlns:app="http://schemas.android.com/apk/res-auto"'


def digest(name):
    return int(hashlib.md5(name.encode()).hexdigest()[:8], 16)


def hue_color(name, light=0.55, sat=0.55):
    r, g, b = colorsys.hls_to_rgb((digest(name) % 360) / 360.0, light, sat)
    return '#%02X%02X%02X' % (int(r * 255), int(g * 255), int(b * 255))


# ---------------------------------------------------------------- strings
WORDS = {'btn': 'button', 'mp': 'meal plan', 'dlg': 'dialog', 'msg': 'message', 'desc': 'description', 'bmi': 'BMI',
         'faq': 'FAQ', 'pdf': 'PDF', 'nps': 'feedback', 'url': 'link', 'id': 'ID', 'descriprion': 'description',
         'summery': 'summary', 'complite': 'complete', 'coockbook': 'cookbook', 'recepie': 'recipe', 'tetrirary': 'tertiary',
         'decrese': 'decrease', 'vide': 'video', 'kg': 'kg', 'lbs': 'lbs', 'cm': 'cm', 'ft': 'ft', 'kcal': 'kcal',
         'then': 'than', 'duides': 'guides', 'propper': 'popper', 'trustpolit': 'Trustpilot', 'fithess': 'fitness'}
PREFIXES = {'ob', 'mp', 'lf', 'common', 'generic', 'dlg', 'txt', 'units', 'legacy', 'action', 'dialog'}
ROLE = {'title', 'subtitle', 'sub', 'description', 'desc', 'message', 'text', 'header', 'label', 'hint', 'caption',
        'content', 'body', 'placeholder', 'format', 'toast', 'screen', 'legacy', 'full', 'txt', 'dialog'}


def humanize(name):
    words = name.split('_')
    for marker in ('btn', 'button'):
        if marker in words[:-1]:
            words = words[words.index(marker) + 1:]
    quiz = [w for w in words if re.fullmatch(r'(q|option)\d+', w)]
    if quiz:  # level_q3_option2: an answer of a quiz question
        last = quiz[-1]
        n = re.sub(r'\D', '', last)
        return (f'Option {n}' if last.startswith('option') else f'Question {n}')
    words = [w for w in words if not re.fullmatch(r'[a-g]|v\d+|c\d+', w)] or words
    while len(words) > 1 and words[0] in PREFIXES:
        words.pop(0)
    kept = [w for w in words if w not in ROLE | {'btn', 'button'}]
    words = kept or words
    text = ' '.join(WORDS.get(w, 'I' if w == 'i' else w) for w in words)
    return text[:1].upper() + text[1:]


def call_args(text, start):
    """Top-level arguments of the call whose '(' is at text[start]."""
    depth, args, cur, i, quote = 0, [], '', start, None
    while i < len(text):
        c = text[i]
        if quote:
            cur += c
            if c == '\\':
                cur += text[i + 1:i + 2]; i += 1
            elif c == quote:
                quote = None
        elif c in '"\'':
            quote = c; cur += c
        elif c in '([{':
            depth += 1
            if depth > 1:
                cur += c
        elif c in ')]}':
            depth -= 1
            if depth == 0:
                args.append(cur.strip())
                return [a for a in args if a]
            cur += c
        elif c == ',' and depth == 1:
            args.append(cur.strip()); cur = ''
        else:
            cur += c
        i += 1
    return []


INT_ARG = re.compile(r'(^-?\d+$)|(\.size$)|(\.toInt\(\)$)|(\.roundToInt\(\)$)|(\.toLong\(\)$)|(^Integer\.valueOf\()|(\.length$)'
                     r'|(\.count\(\)$)|(^\(int\))|(^Long\.valueOf\()')


def format_uses(root):
    """{(kind, name): [arg kinds]} where kind is 'string' or 'plurals' and each arg kind 'd' or 's'."""
    uses = {}
    call = re.compile(r'\b(getString|stringResource|getQuantityString|pluralStringResource|getText)\s*(?=\()')
    for f in glob.glob(os.path.join(root, 'src/main/java/**/*.kt'), recursive=True) + \
            glob.glob(os.path.join(root, 'src/main/java/**/*.java'), recursive=True):
        text = open(f, encoding='utf-8', errors='replace').read()
        if '.string.' not in text and '.plurals.' not in text:
            continue
        for m in call.finditer(text):
            args = call_args(text, m.end())
            if not args:
                continue
            first = re.sub(r'^(id|resId)\s*=\s*', '', args[0])
            r = re.fullmatch(r'(?:[\w.]*\.)?R\.(string|plurals)\.(\w+)', first)
            if not r:
                continue
            rest = [re.sub(r'^\w+\s*=\s*', '', a) for a in args[1:]]
            # Decompiled Compose calls pass (…, composer, changed): those are no format arguments.
            for i, a in enumerate(rest):
                if re.fullmatch(r'\$?composer\w*', a):
                    rest = rest[:i]
                    break
            if r.group(1) == 'plurals':
                rest = rest[1:]
            kinds = []
            for a in rest:
                if a.startswith('*'):
                    kinds.append('s')
                else:
                    kinds.append('d' if INT_ARG.search(a) else 's')
            key = (r.group(1), r.group(2))
            old = uses.get(key)
            if old is None:
                uses[key] = kinds
            else:
                n = max(len(old), len(kinds))
                merged = []
                for i in range(n):
                    a = old[i] if i < len(old) else None
                    b = kinds[i] if i < len(kinds) else None
                    merged.append(a if a == b or b is None else (b if a is None else 's'))
                uses[key] = merged
    return uses


def with_placeholders(text, kinds):
    if not kinds:
        return text
    parts = ' '.join('%%%d$%s' % (i + 1, k) for i, k in enumerate(kinds))
    return f'{text}: {parts}'


def xml_text(s):
    s = escape(s).replace('\\', '\\\\').replace("'", "\\'").replace('"', '\\"')
    if s.startswith('@') or s.startswith('?'):
        s = '\\' + s
    return s


# ---------------------------------------------------------------- colours
NAMED = {'black': '#000000', 'white': '#FFFFFF', 'blue': '#2F6FED', 'green': '#2E9E5B', 'red': '#D93A3A', 'orange': '#F08A24',
         'yellow': '#F2C230', 'purple': '#7B4FD6', 'pink': '#E5679E', 'gray': '#8A8F98', 'grey': '#8A8F98', 'silver': '#C0C4CC'}


def color_value(name):
    words = name.split('_')
    alpha = None
    for w in words:
        m = re.fullmatch(r'(?:a|o)(\d+)', w)
        if m:
            alpha = int(m.group(1))
    m = re.search(r'_(\d+)_opacity', name)
    if m:
        alpha = int(m.group(1))
    base = None
    if words[0] in NAMED:
        base = NAMED[words[0]]
        m = re.search(r'_(\d{2,3})(?:_|$)', name)
        if m and words[0] in ('gray', 'grey') and 'opacity' not in name:
            level = int(m.group(1))
            v = max(0x20, min(0xF5, 0xF5 - int((level / 800.0) * 0xC0)))
            base = '#%02X%02X%02X' % (v, v, min(255, v + 4))
        if 'light' in words:
            base = lighten(base)
        if 'dark' in words:
            base = darken(base)
    if re.search(r'(^|_)(primary_text|text_primary|on_background|on_surface|on_surface_primary)$', name):
        base = '#1B1D21'
    elif re.search(r'(secondary_text|text_secondary|tetrirary|tertiary)', name):
        base = '#5C6270'
    elif re.search(r'(background|surface)$', name):
        base = '#FFFFFF'
    elif 'overlay' in name:
        base, alpha = '#000000', alpha or 60
    if base is None:
        base = hue_color(name, 0.45, 0.6)
    if alpha is not None:
        return '#%02X%s' % (round(255 * alpha / 100.0), base[1:])
    return base


def lighten(c):
    r, g, b = (int(c[i:i + 2], 16) for i in (1, 3, 5))
    return '#%02X%02X%02X' % tuple(int(x + (255 - x) * 0.5) for x in (r, g, b))


def darken(c):
    r, g, b = (int(c[i:i + 2], 16) for i in (1, 3, 5))
    return '#%02X%02X%02X' % tuple(int(x * 0.6) for x in (r, g, b))


def dimen_value(name):
    nums = re.findall(r'\d+', name)
    unit = 'sp' if name.startswith('text_') or 'text_size' in name else 'dp'
    if nums:
        return f'{nums[-1]}{unit}'
    for key, v in (('corner_radius', '12dp'), ('stroke', '1dp'), ('height', '48dp'), ('width', '120dp'),
                   ('size', '24dp'), ('margin', '16dp'), ('expanded', '280dp'), ('text', '16sp')):
        if key in name:
            return v
    return '16dp'


# ---------------------------------------------------------------- files
def vector(name, size):
    color = hue_color(name)
    s = size
    if name.startswith(('ic_', 'emoji_')) or 'circle' in name or 'oval' in name:
        path = f'M{s / 2},0 A{s / 2},{s / 2} 0 1,1 {s / 2},{s} A{s / 2},{s / 2} 0 1,1 {s / 2},0 Z'
    else:
        path = f'M0,0 L{s},0 L{s},{s} L0,{s} Z'
    return (f'<?xml version="1.0" encoding="utf-8"?>\n<vector {ANDROID}\n    android:width="{s}dp"\n    android:height="{s}dp"\n'
            f'    android:viewportWidth="{s}"\n    android:viewportHeight="{s}">\n'
            f'    <path\n        android:fillColor="{color}"\n        android:pathData="{path}" />\n</vector>\n')


def drawable_size(name):
    if name.startswith(('ic_', 'emoji_', 'selector_', 'indicator')):
        return 24
    if name.startswith(('bg_', 'divider')):
        return 8
    return 120


ANIMS = {
    'fade_in': '<alpha {a} android:duration="@android:integer/config_shortAnimTime" android:fromAlpha="0" android:toAlpha="1" />',
    'fade_out': '<alpha {a} android:duration="@android:integer/config_shortAnimTime" android:fromAlpha="1" android:toAlpha="0" />',
    'stay': '<translate {a} android:duration="@android:integer/config_mediumAnimTime" android:fromYDelta="0" android:toYDelta="0" />',
}
SLIDES = {'in_down': ('-100%', '0', 'Y'), 'in_up': ('100%', '0', 'Y'), 'in_left': ('-100%', '0', 'X'), 'in_right': ('100%', '0', 'X'),
          'out_down': ('0', '100%', 'Y'), 'out_up': ('0', '-100%', 'Y'), 'out_left': ('0', '-100%', 'X'), 'out_right': ('0', '100%', 'X')}


def anim(name):
    a = ANDROID
    if name in ANIMS:
        body = ANIMS[name].format(a=a)
    elif 'scale' in name:
        inn = '_in' in name
        f, t = ('0.9', '1') if inn else ('1', '0.9')
        fa, ta = ('0', '1') if inn else ('1', '0')
        body = (f'<set {a} android:duration="@android:integer/config_shortAnimTime">\n'
                f'    <alpha android:fromAlpha="{fa}" android:toAlpha="{ta}" />\n'
                f'    <scale android:fromXScale="{f}" android:toXScale="{t}" android:fromYScale="{f}" android:toYScale="{t}"\n'
                f'        android:pivotX="50%" android:pivotY="50%" />\n</set>')
    else:
        key = next((k for k in SLIDES if name.endswith(k)), None)
        if key:
            f, t, axis = SLIDES[key]
            body = f'<translate {a} android:duration="@android:integer/config_mediumAnimTime" android:from{axis}Delta="{f}" android:to{axis}Delta="{t}" />'
        else:
            body = ANIMS['fade_in'].format(a=a)
    return '<?xml version="1.0" encoding="utf-8"?>\n' + body + '\n'


def lottie(name):
    color = [int(hue_color(name)[i:i + 2], 16) / 255.0 for i in (1, 3, 5)] + [1]
    shape = {"ty": "gr", "it": [
        {"ty": "rc", "d": 1, "s": {"a": 0, "k": [100, 100]}, "p": {"a": 0, "k": [0, 0]}, "r": {"a": 0, "k": 0}},
        {"ty": "fl", "c": {"a": 0, "k": color}, "o": {"a": 0, "k": 100}, "r": 1},
        {"ty": "tr", "p": {"a": 0, "k": [0, 0]}, "a": {"a": 0, "k": [0, 0]}, "s": {"a": 0, "k": [100, 100]},
         "r": {"a": 0, "k": 0}, "o": {"a": 0, "k": 100}}]}
    layer = {"ddd": 0, "ind": 1, "ty": 4, "nm": "shape", "sr": 1,
             "ks": {"o": {"a": 0, "k": 100}, "r": {"a": 0, "k": 0}, "p": {"a": 0, "k": [100, 100, 0]},
                    "a": {"a": 0, "k": [0, 0, 0]}, "s": {"a": 0, "k": [100, 100, 100]}},
             "ao": 0, "shapes": [shape], "ip": 0, "op": 60, "st": 0, "bm": 0}
    return json.dumps({"v": "5.7.4", "fr": 30, "ip": 0, "op": 60, "w": 200, "h": 200, "nm": name, "ddd": 0,
                       "assets": [], "layers": [layer]}, separators=(',', ':')) + '\n'


# ---------------------------------------------------------------- layouts from ViewBinding classes
WIDGET_PKGS = ('android.widget.', 'android.view.', 'android.webkit.')


def binding_classes(root):
    out = {}
    for f in glob.glob(os.path.join(root, 'src/main/java/**/databinding/*Binding.java'), recursive=True):
        text = open(f, encoding='utf-8', errors='replace').read()
        m = re.search(r'R\.layout\.(\w+)', text)
        if m:
            out[os.path.basename(f)[:-5]] = (m.group(1), text)
    return out


def layout_from_binding(text, bindings, ids):
    imports = dict((i.split('.')[-1], i) for i in re.findall(r'^import\s+([\w.]+)\s*;', text, re.M))
    pkg = re.search(r'^package\s+([\w.]+)', text, re.M).group(1)

    def fqn(t):
        full = imports.get(t, t if '.' in t else 'android.widget.' + t)
        if t == 'View':
            return 'View'
        if full.startswith(WIDGET_PKGS):
            return full.split('.')[-1]
        return full

    root_type = re.search(r'private final ([\w.]+) rootView;', text).group(1)
    root_var_id = None
    m = re.search(r'(\w[\w.]*) (\w+) = \(\1\) rootView;', text)
    if m:
        var = m.group(2)
        snake = re.sub(r'([A-Z])', r'_\1', var).lower()
        root_var_id = next((c for c in (snake, var) if c in ids), snake)
    children = []
    for idname, typ, var in re.findall(r'R\.id\.(\w+);\s*(?://[^\n]*\n\s*)*([\w.<>?]+) (\w+) = (?:\([\w.]+\)\s*)?'
                                       r'(?:ViewBindings\.findChildViewById|rootView\.findViewById)', text):
        inc = re.search(r'(\w+)Binding \w+ = (\w+Binding)\.bind\(' + var + r'\)', text)
        if inc and inc.group(2) in bindings:
            children.append(('include', idname, bindings[inc.group(2)][0]))
        else:
            children.append(('view', idname, fqn(typ)))
    # An edit text goes inside its TextInputLayout (TextInputLayout.editText must find it): matched by the last word
    # of the ids (input_field_email / edit_email), else the one free edit text to the one free layout.
    layouts = [c for c in children if c[0] == 'view' and c[2].endswith('TextInputLayout')]
    edits = [c for c in children if c[0] == 'view' and c[2].endswith('EditText')]
    nested = {}
    for lay in layouts:
        match = [e for e in edits if e[1].split('_')[-1] == lay[1].split('_')[-1]]
        if match:
            nested[lay[1]] = match[0]
            edits.remove(match[0])
    free = [l for l in layouts if l[1] not in nested]
    if len(free) == 1 and len(edits) == 1:
        nested[free[0][1]] = edits[0]
    inner = {e[1] for e in nested.values()}
    children = [c for c in children if c[1] not in inner]
    root = fqn(root_type)
    # inflate(inflater, parent) with the parent as root: a <merge> layout for a custom view.
    merge = re.search(r'inflater\.inflate\(R\.layout\.\w+,\s*parent\)', text) is not None
    if merge:
        root = 'merge'
    elif children and (root == 'View' or root.endswith(('TextView', 'ImageView', 'Button', 'ComposeView'))):
        root = 'FrameLayout'  # bound children need a ViewGroup
    attrs = f'{ANDROID}\n    {APP}\n    android:layout_width="match_parent"\n    android:layout_height="match_parent"'
    if merge:
        attrs = f'{ANDROID}\n    {APP}'
    if root_var_id and not merge:
        attrs += f'\n    android:id="@+id/{root_var_id}"'
    if root.endswith(('LinearLayout', 'LinearLayoutCompat')):
        attrs += '\n    android:orientation="vertical"'
    if root.endswith('FragmentContainerView') and root_var_id == 'nav_host_fragment':
        attrs += '\n    android:name="androidx.navigation.fragment.NavHostFragment"'
    # The bound views one below the other: chained in a ConstraintLayout, else in a vertical LinearLayout.
    constraint = root.endswith(('ConstraintLayout', 'MotionLayout'))
    helpers = ('Group', 'Barrier', 'Guideline', 'Flow', 'Layer')
    lines, prev = [], None
    for kind, idname, what in children:
        if kind == 'include':
            body = f'android:id="@+id/{idname}"\n        layout="@layout/{what}"'
        else:
            body = f'android:id="@+id/{idname}"'
        size = ('\n        android:layout_width="match_parent"\n        android:layout_height="wrap_content"')
        if kind == 'view' and what.split('.')[-1] in helpers:
            lines.append(f'    <{what}\n        {body}{size} />')
            continue
        if constraint:
            size = ('\n        android:layout_width="0dp"\n        android:layout_height="wrap_content"'
                    '\n        app:layout_constraintStart_toStartOf="parent"\n        app:layout_constraintEnd_toEndOf="parent"'
                    + (f'\n        app:layout_constraintTop_toBottomOf="@id/{prev}"' if prev else
                       '\n        app:layout_constraintTop_toTopOf="parent"'))
        prev = idname
        extra = ''
        if not constraint and kind == 'view' and what.endswith(('FragmentContainerView', 'ViewPager2', 'ViewPager', 'RecyclerView')):
            size = size.replace('android:layout_height="wrap_content"', 'android:layout_height="0dp"\n        android:layout_weight="1"')
        if kind == 'view':
            if what.endswith('FragmentContainerView') and idname == 'nav_host_fragment':
                extra += '\n        android:name="androidx.navigation.fragment.NavHostFragment"'
            if what.endswith(('LinearLayout', 'LinearLayoutCompat')):
                extra += '\n        android:orientation="vertical"'
        tag = 'include' if kind == 'include' else what
        if idname in nested:
            e = nested[idname]
            lines.append(f'    <{tag}\n        {body}{size}{extra}>\n\n        <{e[2]}\n            android:id="@+id/{e[1]}"\n'
                         f'            android:layout_width="match_parent"\n            android:layout_height="wrap_content" />\n    </{tag}>')
            continue
        lines.append(f'    <{tag}\n        {body}{size}{extra} />')
    stack = merge or not constraint and not root.endswith(('LinearLayout', 'LinearLayoutCompat'))
    if stack and len(lines) > 1:
        lines = ['    <LinearLayout\n        android:layout_width="match_parent"\n        android:layout_height="match_parent"\n'
                 '        android:orientation="vertical">'] + ['    ' + l.replace('\n', '\n    ') for l in lines] + ['    </LinearLayout>']
    if not lines:
        return f'<?xml version="1.0" encoding="utf-8"?>\n<{root} {attrs} />\n'
    return f'<?xml version="1.0" encoding="utf-8"?>\n<{root} {attrs}>\n\n' + '\n\n'.join(lines) + f'\n</{root}>\n'


# ---------------------------------------------------------------- main
def main(root, out, aar_dirs):
    ids = rclasses.merged(root)
    arrays, index = rclasses.styleables(root)
    mine = resnames.defined(os.path.join(root, 'src/main/res'))
    have = set(mine)
    for d in aar_dirs:
        have |= resnames.defined(d)
    # aapt wants a pinned id defined in the main res or as a value, not only through an AAR layout's @+id.
    def res_key(k):  # R field Theme_Fit_Main stands for style Theme.Fit.Main
        return ('style', k[1].replace('_', '.')) if k[0] == 'style' else k
    want = sorted(k for k in ids if res_key(k) not in (mine if k[0] == 'id' else have))
    shutil.rmtree(out, ignore_errors=True)
    values = {}

    def put(file, line):
        values.setdefault(file, []).append(line)

    def write(sub, name, text, mode='w'):
        os.makedirs(os.path.join(out, sub), exist_ok=True)
        with open(os.path.join(out, sub, name), mode) as f:
            f.write(text)

    uses = format_uses(root) if any(t in ('string', 'plurals') for t, _ in want) else {}
    bindings = binding_classes(root)
    by_layout = {layout: text for cls, (layout, text) in bindings.items()}
    id_names = {n for t, n in ids if t == 'id'}
    fonts = '/usr/share/fonts/truetype/dejavu/'
    for t, n in want:
        if t == 'string':
            put('strings', f'    <string name="{n}">{xml_text(with_placeholders(humanize(n), uses.get(("string", n))))}</string>')
        elif t == 'plurals':
            kinds = uses.get(('plurals', n)) or ['d']
            word = humanize(n).lower()
            one, other = (word[:-1], word) if word.endswith('s') else (word, word + 's')
            tail = ' '.join('%%%d$%s' % (i + 2, k) for i, k in enumerate(kinds[1:]))
            put('plurals', f'    <plurals name="{n}">\n        <item quantity="one">%1${kinds[0]} {one}{" " + tail if tail else ""}</item>\n'
                           f'        <item quantity="other">%1${kinds[0]} {other}{" " + tail if tail else ""}</item>\n    </plurals>')
        elif t == 'array':
            put('arrays', f'    <string-array name="{n}">\n        <item>{xml_text(humanize(n))}</item>\n    </string-array>')
        elif t == 'color':
            put('colors', f'    <color name="{n}">{color_value(n)}</color>')
        elif t == 'dimen':
            put('dimens', f'    <dimen name="{n}">{dimen_value(n)}</dimen>')
        elif t == 'integer':
            nums = re.findall(r'\d+', n)
            put('integers', f'    <integer name="{n}">{nums[-1] if nums else 30}</integer>')
        elif t == 'bool':
            put('bools', f'    <bool name="{n}">false</bool>')
        elif t == 'id':
            put('ids', f'    <item name="{n}" type="id" />')
        elif t == 'attr':
            put('attrs', f'    <attr name="{n}" />')
        elif t == 'style':
            dotted = n.replace('_', '.')
            parent = ('Theme.MaterialComponents.Light.NoActionBar' if dotted.startswith('Theme') else
                      'TextAppearance.AppCompat.Body1' if 'TextAppearance' in dotted else
                      'ThemeOverlay.MaterialComponents.Dialog' if 'Dialog' in dotted else
                      'Widget.MaterialComponents.Button' if 'Button' in dotted else '')
            parent_attr = f' parent="{parent}"'
            put('styles', f'    <style name="{dotted}"{parent_attr} />')
        elif t == 'drawable':
            write('drawable', n + '.xml', vector(n, drawable_size(n)))
        elif t == 'mipmap':
            write('mipmap', n + '.xml', vector(n, 48))
        elif t == 'anim':
            write('anim', n + '.xml', anim(n))
        elif t == 'font':
            src = fonts + ('DejaVuSans-Bold.ttf' if re.search(r'bold|black|heavy', n) else
                           'DejaVuSansCondensed-Bold.ttf' if re.search(r'medium|semi', n) else 'DejaVuSans.ttf')
            os.makedirs(os.path.join(out, 'font'), exist_ok=True)
            shutil.copyfile(src, os.path.join(out, 'font', n + '.ttf'))
        elif t == 'raw':
            if 'lottie' in n:
                write('raw', n + '.json', lottie(n))
            else:
                write('raw', n + '.json', '[]\n')
        elif t == 'layout':
            if n in by_layout:
                write('layout', n + '.xml', layout_from_binding(by_layout[n], bindings, id_names))
            else:
                write('layout', n + '.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout {ANDROID}\n'
                                            f'    android:layout_width="match_parent"\n    android:layout_height="match_parent" />\n')
        elif t == 'menu':
            write('menu', n + '.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<menu {ANDROID} />\n')
        elif t == 'navigation':
            # aapt v1 knows no res/navigation folder: the graph is xml/<name>, and navigation/<name> refers to it.
            write('xml', n + '.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<navigation {ANDROID}\n'
                                     f'    {APP}\n    android:id="@+id/{n}" />\n')
            put('navigation', f'    <item name="{n}" type="navigation">@xml/{n}</item>')
        elif t == 'xml':
            write('xml', n + '.xml', f'<?xml version="1.0" encoding="utf-8"?>\n<full-backup-content />\n')
        else:
            sys.exit(f'res_defaults: no default for {t}/{n}')
    # styleables: every attr of each array, in the order of its index fields
    for s, attrs in sorted(index.items()):
        if ('styleable', s) in have or not attrs:
            continue
        body = ''.join(f'        <attr name="{a.replace("android_", "android:", 1) if a.startswith("android_") else a}" />\n'
                       for i, a in attrs)
        put('attrs', f'    <declare-styleable name="{s}">\n{body}    </declare-styleable>')
    for file, lines in values.items():
        write('values', file + '.xml', '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n')
    return want


if __name__ == '__main__':
    done = main(sys.argv[1], sys.argv[2], sys.argv[3:])
    if done:
        print(f'res_defaults: {len(done)} resources got a generated default in {sys.argv[2]}')
